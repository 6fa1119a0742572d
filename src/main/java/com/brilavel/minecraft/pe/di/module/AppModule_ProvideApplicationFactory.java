/*
 * Supplies the Application binding. The factory takes the App from its provider and passes it to
 * AppModule.provideApplication. The static create and provideApplication methods let the component
 * either build this factory or call the module method directly.
 */
package com.brilavel.minecraft.pe.di.module;

import android.app.Application;

import com.brilavel.minecraft.pe.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory
    implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> applicationProvider;

  public AppModule_ProvideApplicationFactory(
      AppModule module, Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // Asks the provider for App on every call; this factory keeps no instance of its own.
    return provideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(
      AppModule module, Provider<App> applicationProvider) {
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Application provideApplication(AppModule module, App app) {
    // If the module method returns null, this throws a NullPointerException here, so null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideApplication(app));
  }
}
