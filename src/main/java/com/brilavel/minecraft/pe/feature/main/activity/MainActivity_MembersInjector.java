/*
 * Fills MainActivity's injected fields from seven providers. The component builds one injector
 * through create. Then injectMembers takes a value from each provider and assigns it. The
 * inherited fields are set first, through the DaggerAppCompatActivity and BaseActivity injectors,
 * and then the five fields declared on MainActivity, through the static inject methods.
 */
package com.brilavel.minecraft.pe.feature.main.activity;

import com.brilavel.minecraft.pe.App;
import com.brilavel.minecraft.pe.base.BaseActivity_MembersInjector;
import com.brilavel.minecraft.pe.fb.DbHelper;
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper;
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository;
import com.brilavel.minecraft.pe.helper.AdsClickHelper;
import com.brilavel.minecraft.pe.local.AppReviewPrefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the dispatching injector stored in the field inherited from DaggerAppCompatActivity;
   * child fragments are injected through it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<App> appProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<AppReviewPrefs> appReviewProvider;

  private final Provider<MainAdsHelper> adsHelperProvider;

  private final Provider<AdsClickHelper> adsClickHelperProvider;

  private final Provider<SkinsRepository> skinsRepoProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs, so
   * building the injector creates no dependencies.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider, Provider<DbHelper> dbHelperProvider,
      Provider<AppReviewPrefs> appReviewProvider, Provider<MainAdsHelper> adsHelperProvider,
      Provider<AdsClickHelper> adsClickHelperProvider,
      Provider<SkinsRepository> skinsRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.appReviewProvider = appReviewProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.adsClickHelperProvider = adsClickHelperProvider;
    this.skinsRepoProvider = skinsRepoProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider, Provider<DbHelper> dbHelperProvider,
      Provider<AppReviewPrefs> appReviewProvider, Provider<MainAdsHelper> adsHelperProvider,
      Provider<AdsClickHelper> adsClickHelperProvider,
      Provider<SkinsRepository> skinsRepoProvider) {
    // create is the entry point the component calls; it passes the providers through in the same
    // order as the constructor.
    return new MainActivity_MembersInjector(androidInjectorProvider, appProvider, dbHelperProvider, appReviewProvider, adsHelperProvider, adsClickHelperProvider, skinsRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are injected before subclass fields, from the top of the class hierarchy
    // down. Whether each get returns a new object or a shared one depends on that provider's
    // binding.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Each step calls its provider separately, so providers are asked for values only at injection
    // time, in this fixed order.
    injectDbHelper(instance, dbHelperProvider.get());
    injectAppReview(instance, appReviewProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
    injectAdsClickHelper(instance, adsClickHelperProvider.get());
    injectSkinsRepo(instance, skinsRepoProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must be visible to this package
   * and cannot be private. They also let other code set a single field without building this
   * injector.
   */
  public static void injectDbHelper(MainActivity instance, DbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectAppReview(MainActivity instance, AppReviewPrefs appReview) {
    instance.appReview = appReview;
  }

  public static void injectAdsHelper(MainActivity instance, MainAdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }

  public static void injectAdsClickHelper(MainActivity instance, AdsClickHelper adsClickHelper) {
    instance.adsClickHelper = adsClickHelper;
  }

  public static void injectSkinsRepo(MainActivity instance, SkinsRepository skinsRepo) {
    instance.skinsRepo = skinsRepo;
  }
}
