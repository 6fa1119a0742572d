/*
 * Sets up injection for SplashActivity: a Dagger subcomponent scoped to the activity, plus a
 * binding that puts its factory into the class-keyed map dagger.android reads when the activity is
 * injected.
 */
package com.brilavel.minecraft.pe.di.module;

import com.brilavel.minecraft.pe.di.annotations.ActivityScope;
import com.brilavel.minecraft.pe.feature.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_SplashActivity {
  private ActivityBuilder_SplashActivity() {}

  /**
   * The MainActivity module uses the same pattern; here the map key is SplashActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
