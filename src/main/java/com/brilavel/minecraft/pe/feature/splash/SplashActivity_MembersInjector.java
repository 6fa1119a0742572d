/*
 * Fills the injectable fields of a SplashActivity from six providers, using Dagger's
 * MembersInjector contract. Providers are fixed when the injector is built through the constructor
 * or create. Each injectMembers call pulls one value from every provider, in a fixed order. The
 * android injector and App are passed to the activity base-class injectors. The ads helper,
 * database helper, ads click helper and skins repository are then assigned directly. The static
 * inject methods let one field be set on its own.
 */
package com.brilavel.minecraft.pe.feature.splash;

import com.brilavel.minecraft.pe.App;
import com.brilavel.minecraft.pe.base.BaseActivity_MembersInjector;
import com.brilavel.minecraft.pe.fb.DbHelper;
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper;
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository;
import com.brilavel.minecraft.pe.helper.AdsClickHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Passed to DaggerAppCompatActivity_MembersInjector because that field belongs to the activity's
   * Dagger base class, not to SplashActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Sent through BaseActivity_MembersInjector.injectApp, so App lands on the shared base activity
   * rather than on SplashActivity itself.
   */
  private final Provider<App> appProvider;

  private final Provider<MainAdsHelper> adHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<AdsClickHelper> adsClickHelperProvider;

  private final Provider<SkinsRepository> skinsRepoProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider,
      Provider<MainAdsHelper> adHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<AdsClickHelper> adsClickHelperProvider,
      Provider<SkinsRepository> skinsRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.adHelperProvider = adHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.adsClickHelperProvider = adsClickHelperProvider;
    this.skinsRepoProvider = skinsRepoProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider,
      Provider<MainAdsHelper> adHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<AdsClickHelper> adsClickHelperProvider,
      Provider<SkinsRepository> skinsRepoProvider) {
    // Parameter order must match the constructor; the helper providers differ only by generic
    // type, so a swap shows up only as a type error.
    return new SplashActivity_MembersInjector(androidInjectorProvider, appProvider, adHelperProvider, dbHelperProvider, adsClickHelperProvider, skinsRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields go first, so the activity's own helpers are assigned after the inherited
    // state exists.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Each of these get() calls runs once per injection, so sharing between screens depends on the
    // provider's binding, not on this class.
    injectAdHelper(instance, adHelperProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectAdsClickHelper(instance, adsClickHelperProvider.get());
    injectSkinsRepo(instance, skinsRepoProvider.get());
  }

  /**
   * Direct assignment requires adHelper to be non-private and reachable from this package; the
   * same applies to the three inject methods below.
   */
  public static void injectAdHelper(SplashActivity instance, MainAdsHelper adHelper) {
    instance.adHelper = adHelper;
  }

  public static void injectDbHelper(SplashActivity instance, DbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectAdsClickHelper(SplashActivity instance,
      AdsClickHelper adsClickHelper) {
    instance.adsClickHelper = adsClickHelper;
  }

  public static void injectSkinsRepo(SplashActivity instance, SkinsRepository skinsRepo) {
    instance.skinsRepo = skinsRepo;
  }
}
