/*
 * Creates FavHelper objects from an App provider under Dagger's Factory contract; get() fetches
 * the App and passes it to newInstance.
 */
package com.brilavel.minecraft.pe.helper;

import com.brilavel.minecraft.pe.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavHelper_Factory implements Factory<FavHelper> {
  private final Provider<App> appProvider;

  public FavHelper_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FavHelper get() {
    // Each call builds a new FavHelper around whatever App the provider returns.
    return newInstance(appProvider.get());
  }

  public static FavHelper_Factory create(Provider<App> appProvider) {
    return new FavHelper_Factory(appProvider);
  }

  public static FavHelper newInstance(App app) {
    return new FavHelper(app);
  }
}
