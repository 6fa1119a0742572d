/*
 * Fills the injected fields of an App from two providers, reading each provider once per
 * injectMembers call.
 */
package com.brilavel.minecraft.pe;

import com.brilavel.minecraft.pe.helper.AdsClickHelper;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets App's android injector, declared on DaggerApplication, and its own AdsClickHelper.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdsClickHelper> adsClickHelperProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdsClickHelper> adsClickHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adsClickHelperProvider = adsClickHelperProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdsClickHelper> adsClickHelperProvider) {
    // Returns a new injector on every call; nothing is cached.
    return new App_MembersInjector(androidInjectorProvider, adsClickHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The android injector on the DaggerApplication side is set before adsClickHelper.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAdsClickHelper(instance, adsClickHelperProvider.get());
  }

  public static void injectAdsClickHelper(App instance, AdsClickHelper adsClickHelper) {
    // Writes the lateinit property's public backing field directly; passing null leaves it unset,
    // so a later read of adsClickHelper in App throws UninitializedPropertyAccessException.
    instance.adsClickHelper = adsClickHelper;
  }
}
