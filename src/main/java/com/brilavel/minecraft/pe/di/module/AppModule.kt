/*
 * Binds the App instance as Application in the singleton scope, so dependents can ask for
 * Application.
 */
package com.brilavel.minecraft.pe.di.module

import android.app.Application
import com.brilavel.minecraft.pe.App
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideApplication(app: App): Application = app
}
