/*
 * Fills the injectable fields of a MainFragment using Dagger's MembersInjector contract. The four
 * providers are fixed when the injector is built, through either the constructor or create. Each
 * injectMembers call takes one value from every provider. The first two values go to the
 * superclass injectors, and the repository and ads helper are written straight into the fragment's
 * fields. The inherited fields are set before the fragment's own.
 */
package com.brilavel.minecraft.pe.feature.main.fragment;

import com.brilavel.minecraft.pe.App;
import com.brilavel.minecraft.pe.base.BaseFragment_MembersInjector;
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper;
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Its value is never stored on MainFragment here; it is handed to
   * DaggerFragment_MembersInjector, which fills the field it owns.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<App> appProvider;

  private final Provider<SkinsRepository> repoProvider;

  private final Provider<MainAdsHelper> adsHelperProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider,
      Provider<SkinsRepository> repoProvider,
      Provider<MainAdsHelper> adsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor; callers must pass providers in the same order,
   * since all four share no type that would catch a swap except their generics.
   */
  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<App> appProvider,
      Provider<SkinsRepository> repoProvider,
      Provider<MainAdsHelper> adsHelperProvider) {
    return new MainFragment_MembersInjector(
        androidInjectorProvider, appProvider, repoProvider, adsHelperProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Every provider's get() runs once per injectMembers call, so whether two fragments share an
    // object depends on how that provider is bound, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectRepo(instance, repoProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
  }

  /**
   * Plain field assignment, so repo must be non-private and reachable from this package; this can
   * also be called alone to set just the repository.
   */
  public static void injectRepo(MainFragment instance, SkinsRepository repo) {
    instance.repo = repo;
  }

  public static void injectAdsHelper(MainFragment instance, MainAdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }
}
