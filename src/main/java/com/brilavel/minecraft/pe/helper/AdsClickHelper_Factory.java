/*
 * Creates AdsClickHelper objects from an App provider under Dagger's Factory contract; get()
 * fetches the App and hands it to newInstance.
 */
package com.brilavel.minecraft.pe.helper;

import com.brilavel.minecraft.pe.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsClickHelper_Factory implements Factory<AdsClickHelper> {
  private final Provider<App> appProvider;

  public AdsClickHelper_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AdsClickHelper get() {
    // The App is re-fetched on each get(), and a new helper is constructed every call.
    return newInstance(appProvider.get());
  }

  public static AdsClickHelper_Factory create(Provider<App> appProvider) {
    return new AdsClickHelper_Factory(appProvider);
  }

  public static AdsClickHelper newInstance(App app) {
    return new AdsClickHelper(app);
  }
}
