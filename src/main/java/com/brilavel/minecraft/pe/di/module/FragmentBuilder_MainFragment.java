/*
 * Registers a fragment-scoped Dagger subcomponent for MainFragment. Its factory is added to a
 * class-keyed map, and dagger.android uses that map to inject a fragment of that class.
 */
package com.brilavel.minecraft.pe.di.module;

import com.brilavel.minecraft.pe.di.annotations.FragmentScope;
import com.brilavel.minecraft.pe.feature.main.fragment.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_MainFragment.MainFragmentSubcomponent.class)
public abstract class FragmentBuilder_MainFragment {
  private FragmentBuilder_MainFragment() {}

  /**
   * The MainFragment key must be unique across all modules feeding this map.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
