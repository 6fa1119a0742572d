/*
 * Fills the injectable fields of a SkinDetailFragment from six providers, following Dagger's
 * MembersInjector contract. The providers are captured once, through the constructor or create,
 * and stay fixed for the injector's life. On each injectMembers call, every provider's get() runs
 * once, in field order. The android injector and App go through the superclass injectors first.
 * The database, download, favourites and ads helpers are then assigned directly to the fragment's
 * fields. Each static inject method can also set a single field without touching the others.
 */
package com.brilavel.minecraft.pe.feature.main.fragment;

import com.brilavel.minecraft.pe.App;
import com.brilavel.minecraft.pe.base.BaseFragment_MembersInjector;
import com.brilavel.minecraft.pe.fb.DbHelper;
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper;
import com.brilavel.minecraft.pe.helper.DownloadHelper;
import com.brilavel.minecraft.pe.helper.FavHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SkinDetailFragment_MembersInjector implements MembersInjector<SkinDetailFragment> {
  /**
   * Handed to DaggerFragment_MembersInjector rather than written here, because that field belongs
   * to the fragment's base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Goes to BaseFragment_MembersInjector.injectApp, so the App field lives on the shared base
   * fragment.
   */
  private final Provider<App> appProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<FavHelper> favHelperProvider;

  private final Provider<MainAdsHelper> adsHelperProvider;

  public SkinDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<FavHelper> favHelperProvider,
      Provider<MainAdsHelper> adsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.favHelperProvider = favHelperProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  public static MembersInjector<SkinDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<FavHelper> favHelperProvider,
      Provider<MainAdsHelper> adsHelperProvider) {
    // Argument order must match the constructor exactly; several parameters are providers of
    // different helper types, and a mismatch would only be caught by their generic types.
    return new SkinDetailFragment_MembersInjector(androidInjectorProvider, appProvider, dbHelperProvider, downloadHelperProvider, favHelperProvider, adsHelperProvider);
  }

  @Override
  public void injectMembers(SkinDetailFragment instance) {
    // Superclass fields are injected first, so the fragment's own helpers are assigned after the
    // base state is in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    // Each helper comes from a fresh get() call, so one call yields one value per provider,
    // whatever scope that provider applies.
    injectDbHelper(instance, dbHelperProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
    injectFavHelper(instance, favHelperProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
  }

  /**
   * Direct assignment needs dbHelper to be non-private and in this package; the same holds for the
   * three other static inject methods below.
   */
  public static void injectDbHelper(SkinDetailFragment instance, DbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectDownloadHelper(SkinDetailFragment instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectFavHelper(SkinDetailFragment instance, FavHelper favHelper) {
    instance.favHelper = favHelper;
  }

  public static void injectAdsHelper(SkinDetailFragment instance, MainAdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }
}
