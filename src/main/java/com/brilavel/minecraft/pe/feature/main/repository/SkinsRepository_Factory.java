/*
 * Builds SkinsRepository instances from a DbHelper provider and a FavHelper provider, under
 * Dagger's Factory contract. get() pulls one value from each provider and passes them to
 * newInstance. newInstance can also be called directly, with ready-made arguments, to bypass the
 * providers.
 */
package com.brilavel.minecraft.pe.feature.main.repository;

import com.brilavel.minecraft.pe.fb.DbHelper;
import com.brilavel.minecraft.pe.helper.FavHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinsRepository_Factory implements Factory<SkinsRepository> {
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<FavHelper> favPrefsProvider;

  public SkinsRepository_Factory(Provider<DbHelper> dbHelperProvider,
      Provider<FavHelper> favPrefsProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.favPrefsProvider = favPrefsProvider;
  }

  @Override
  public SkinsRepository get() {
    // Both providers are queried on every get(), so each call constructs a new SkinsRepository,
    // even though its helpers may or may not be shared.
    return newInstance(dbHelperProvider.get(), favPrefsProvider.get());
  }

  public static SkinsRepository_Factory create(Provider<DbHelper> dbHelperProvider,
      Provider<FavHelper> favPrefsProvider) {
    return new SkinsRepository_Factory(dbHelperProvider, favPrefsProvider);
  }

  /**
   * Argument order follows the SkinsRepository constructor: the database helper first, the
   * favourites helper second.
   */
  public static SkinsRepository newInstance(DbHelper dbHelper, FavHelper favPrefs) {
    return new SkinsRepository(dbHelper, favPrefs);
  }
}
