/*
 * Injects a BaseFragment in two steps per injectMembers call: the android injector inherited from
 * DaggerFragment, then app, each read fresh from its provider.
 */
package com.brilavel.minecraft.pe.base;

import com.brilavel.minecraft.pe.App;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's android injector and App. Subclass injectors call injectApp directly.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<App> appProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider) {
    // Every call makes a new injector around the same two providers.
    return new BaseFragment_MembersInjector(androidInjectorProvider, appProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Runs before injectApp, so app is still unset while the android injector is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Plain field assignment to the lateinit property; passing null leaves app unset, so a later
   * read throws UninitializedPropertyAccessException.
   */
  public static void injectApp(BaseFragment instance, App app) {
    instance.app = app;
  }
}
