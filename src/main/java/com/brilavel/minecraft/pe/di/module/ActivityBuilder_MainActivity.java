/*
 * Declares a Dagger subcomponent that injects MainActivity and adds its factory to a map of
 * injector factories keyed by class, where dagger.android looks up the right factory when the
 * activity asks to be injected.
 */
package com.brilavel.minecraft.pe.di.module;

import com.brilavel.minecraft.pe.di.annotations.ActivityScope;
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_MainActivity {
  private ActivityBuilder_MainActivity() {}

  /**
   * Puts the subcomponent factory into the map under the MainActivity key; a second binding with
   * the same key would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
