/*
 * Injects a BaseActivity by reading both providers on each injectMembers call, setting the android
 * injector inherited from DaggerAppCompatActivity first and app second.
 */
package com.brilavel.minecraft.pe.base;

import com.brilavel.minecraft.pe.App;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's android injector and App. Subclass injectors call injectApp directly.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<App> appProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider) {
    // Each call builds a new injector over the same two providers.
    return new BaseActivity_MembersInjector(androidInjectorProvider, appProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The get calls happen per injection, not in the constructor, so the providers decide whether
    // instances are shared.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Assigns the lateinit app field directly; a null argument leaves it unset, and reading app then
   * throws UninitializedPropertyAccessException.
   */
  public static void injectApp(BaseActivity instance, App app) {
    instance.app = app;
  }
}
