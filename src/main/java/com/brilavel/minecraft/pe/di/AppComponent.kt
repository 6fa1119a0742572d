/*
 * Declares the singleton-scoped component that injects App, drawing on the support injection
 * module, AppModule and five further modules; App.applicationInjector creates it with
 * seedInstance(this), which binds that App for injection.
 */
package com.brilavel.minecraft.pe.di

import com.brilavel.minecraft.pe.App
import com.brilavel.minecraft.pe.di.module.ActivityBuilder_MainActivity
import com.brilavel.minecraft.pe.di.module.ActivityBuilder_SplashActivity
import com.brilavel.minecraft.pe.di.module.AppModule
import com.brilavel.minecraft.pe.di.module.FragmentBuilder_MainFragment
import com.brilavel.minecraft.pe.di.module.FragmentBuilder_SkinDetailFragment
import com.brilavel.minecraft.pe.di.module.FragmentBuilder_SkinFragment
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The app's one component; DaggerAppComponent, checked in, implements it.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBuilder_MainActivity::class,
        ActivityBuilder_SplashActivity::class,
        FragmentBuilder_MainFragment::class,
        FragmentBuilder_SkinFragment::class,
        FragmentBuilder_SkinDetailFragment::class
    ]
)
/**
 * Extending AndroidInjector<App> gives the component its inject(App) method.
 */
interface AppComponent : AndroidInjector<App> {
    /**
     * AndroidInjector.Builder is deprecated in dagger.android, so the warning is suppressed; its
     * seedInstance must be called before build.
     */
    @Suppress("DEPRECATION")
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>() {
        abstract override fun build(): AppComponent
    }
}
