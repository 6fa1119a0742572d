/*
 * Creates DbHelper through its no-argument constructor. The create method returns one shared
 * factory held in a lazily loaded holder class, while get builds a new DbHelper on every call.
 */
package com.brilavel.minecraft.pe.fb;

import dagger.internal.Factory;

public final class DbHelper_Factory implements Factory<DbHelper> {
  @Override
  public DbHelper get() {
    return newInstance();
  }

  public static DbHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DbHelper newInstance() {
    return new DbHelper();
  }

  private static final class InstanceHolder {
    private static final DbHelper_Factory INSTANCE = new DbHelper_Factory();
  }
}
