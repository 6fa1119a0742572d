/*
 * Provides fragment-level injection for SkinDetailFragment. A subcomponent implements
 * AndroidInjector for it, and its factory is bound into the class-keyed injector map under
 * SkinDetailFragment.class.
 */
package com.brilavel.minecraft.pe.di.module;

import com.brilavel.minecraft.pe.di.annotations.FragmentScope;
import com.brilavel.minecraft.pe.feature.main.fragment.SkinDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_SkinDetailFragment.SkinDetailFragmentSubcomponent.class)
public abstract class FragmentBuilder_SkinDetailFragment {
  private FragmentBuilder_SkinDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SkinDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkinDetailFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped bindings are shared only within one SkinDetailFragment injection.
   */
  @FragmentScope
  @Subcomponent
  public interface SkinDetailFragmentSubcomponent extends AndroidInjector<SkinDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkinDetailFragment> {}
  }
}
