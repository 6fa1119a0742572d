/*
 * Builds the injector for SkinsFragment: a fragment-scoped subcomponent, with its factory added to
 * the class-keyed map that dagger.android reads. The module name says SkinFragment, but the key
 * and type are SkinsFragment.
 */
package com.brilavel.minecraft.pe.di.module;

import com.brilavel.minecraft.pe.di.annotations.FragmentScope;
import com.brilavel.minecraft.pe.feature.main.fragment.SkinsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_SkinFragment.SkinsFragmentSubcomponent.class)
public abstract class FragmentBuilder_SkinFragment {
  private FragmentBuilder_SkinFragment() {}

  /**
   * The map is keyed by SkinsFragment.class, so only that exact class resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkinsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SkinsFragmentSubcomponent extends AndroidInjector<SkinsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkinsFragment> {}
  }
}
