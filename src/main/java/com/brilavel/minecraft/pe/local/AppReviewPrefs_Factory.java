/*
 * Builds AppReviewPrefs on demand: get asks appProvider for the App at call time and hands it to
 * newInstance, which callers that already hold an App can also use directly.
 */
package com.brilavel.minecraft.pe.local;

import com.brilavel.minecraft.pe.App;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new AppReviewPrefs on every get(), with the App as its only dependency.
 */
public final class AppReviewPrefs_Factory implements Factory<AppReviewPrefs> {
  private final Provider<App> appProvider;

  public AppReviewPrefs_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppReviewPrefs get() {
    return newInstance(appProvider.get());
  }

  public static AppReviewPrefs_Factory create(Provider<App> appProvider) {
    return new AppReviewPrefs_Factory(appProvider);
  }

  public static AppReviewPrefs newInstance(App app) {
    return new AppReviewPrefs(app);
  }
}
