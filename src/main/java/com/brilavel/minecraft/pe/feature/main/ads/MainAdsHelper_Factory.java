/*
 * Builds MainAdsHelper from an App and an AdsClickHelper, each taken from its provider when get is
 * called. The static create and newInstance methods let a component build the factory or construct
 * the helper directly.
 */
package com.brilavel.minecraft.pe.feature.main.ads;

import com.brilavel.minecraft.pe.App;
import com.brilavel.minecraft.pe.helper.AdsClickHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainAdsHelper_Factory implements Factory<MainAdsHelper> {
  private final Provider<App> appProvider;

  private final Provider<AdsClickHelper> adsClickHelperProvider;

  public MainAdsHelper_Factory(Provider<App> appProvider,
      Provider<AdsClickHelper> adsClickHelperProvider) {
    this.appProvider = appProvider;
    this.adsClickHelperProvider = adsClickHelperProvider;
  }

  @Override
  public MainAdsHelper get() {
    // Calls both providers on every get, so each call constructs a new MainAdsHelper. App comes
    // first and AdsClickHelper second, matching the constructor's parameters.
    return newInstance(appProvider.get(), adsClickHelperProvider.get());
  }

  public static MainAdsHelper_Factory create(Provider<App> appProvider,
      Provider<AdsClickHelper> adsClickHelperProvider) {
    return new MainAdsHelper_Factory(appProvider, adsClickHelperProvider);
  }

  /**
   * Builds the helper directly from values the caller already holds, without going through
   * providers.
   */
  public static MainAdsHelper newInstance(App app, AdsClickHelper adsClickHelper) {
    return new MainAdsHelper(app, adsClickHelper);
  }
}
