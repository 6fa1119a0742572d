/*
 * Creates DownloadHelper objects from an App provider under Dagger's Factory contract; get()
 * fetches the App and passes it to newInstance.
 */
package com.brilavel.minecraft.pe.helper;

import com.brilavel.minecraft.pe.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadHelper_Factory implements Factory<DownloadHelper> {
  private final Provider<App> appProvider;

  public DownloadHelper_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DownloadHelper get() {
    // A new DownloadHelper is built on each call, with the App re-fetched from the provider.
    return newInstance(appProvider.get());
  }

  public static DownloadHelper_Factory create(Provider<App> appProvider) {
    return new DownloadHelper_Factory(appProvider);
  }

  public static DownloadHelper newInstance(App app) {
    return new DownloadHelper(app);
  }
}
