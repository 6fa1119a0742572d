/*
 * Wires the app's dependency graph with Dagger. Builder takes the App instance, the constructor
 * stores it and initialize creates one provider per binding, and inject(App) then fills the
 * application's fields. Shared helpers are wrapped in DoubleCheck, so each is built once and the
 * same object goes to every activity and fragment this component injects. For each of the two
 * activities and three fragments, a factory creates a small subcomponent. That subcomponent copies
 * the shared objects, plus a freshly built DispatchingAndroidInjector, into the target's fields,
 * and it reads everything back from this component.
 */
package com.brilavel.minecraft.pe.di;

import com.brilavel.minecraft.pe.App;
import com.brilavel.minecraft.pe.App_MembersInjector;
import com.brilavel.minecraft.pe.base.BaseActivity_MembersInjector;
import com.brilavel.minecraft.pe.base.BaseFragment_MembersInjector;
import com.brilavel.minecraft.pe.di.module.ActivityBuilder_MainActivity;
import com.brilavel.minecraft.pe.di.module.ActivityBuilder_SplashActivity;
import com.brilavel.minecraft.pe.di.module.FragmentBuilder_MainFragment;
import com.brilavel.minecraft.pe.di.module.FragmentBuilder_SkinDetailFragment;
import com.brilavel.minecraft.pe.di.module.FragmentBuilder_SkinFragment;
import com.brilavel.minecraft.pe.fb.DbHelper;
import com.brilavel.minecraft.pe.fb.DbHelper_Factory;
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity;
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity_MembersInjector;
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper;
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper_Factory;
import com.brilavel.minecraft.pe.feature.main.fragment.MainFragment;
import com.brilavel.minecraft.pe.feature.main.fragment.MainFragment_MembersInjector;
import com.brilavel.minecraft.pe.feature.main.fragment.SkinDetailFragment;
import com.brilavel.minecraft.pe.feature.main.fragment.SkinDetailFragment_MembersInjector;
import com.brilavel.minecraft.pe.feature.main.fragment.SkinsFragment;
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository;
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository_Factory;
import com.brilavel.minecraft.pe.feature.splash.SplashActivity;
import com.brilavel.minecraft.pe.feature.splash.SplashActivity_MembersInjector;
import com.brilavel.minecraft.pe.helper.AdsClickHelper;
import com.brilavel.minecraft.pe.helper.AdsClickHelper_Factory;
import com.brilavel.minecraft.pe.helper.DownloadHelper;
import com.brilavel.minecraft.pe.helper.DownloadHelper_Factory;
import com.brilavel.minecraft.pe.helper.FavHelper;
import com.brilavel.minecraft.pe.helper.FavHelper_Factory;
import com.brilavel.minecraft.pe.local.AppReviewPrefs;
import com.brilavel.minecraft.pe.local.AppReviewPrefs_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference handed to every subcomponent factory built in initialize, so the anonymous
   * providers there can pass the outer component without writing DaggerAppComponent.this.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The App given to the Builder; never null, because both Builder.seedInstance and build check
   * it. It is injected directly as the app field of every base activity and fragment.
   */
  private final App seedInstance;

  /**
   * Wraps seedInstance so that factories taking a Provider<App> receive it; every get returns that
   * same App object.
   */
  private Provider<App> seedInstanceProvider;

  /**
   * Each get on this provider, and on the four factory providers after it, builds a new factory
   * object; these providers are not wrapped in DoubleCheck.
   */
  private Provider<ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilder_MainFragment.MainFragmentSubcomponent.Factory>
      mainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_SkinFragment.SkinsFragmentSubcomponent.Factory>
      skinsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_SkinDetailFragment.SkinDetailFragmentSubcomponent.Factory>
      skinDetailFragmentSubcomponentFactoryProvider;

  /**
   * The helper providers below are wrapped in DoubleCheck in initialize, so the first get builds
   * the object and every later get returns that same instance for this component's lifetime.
   */
  private Provider<AdsClickHelper> adsClickHelperProvider;

  private Provider<DbHelper> dbHelperProvider;

  private Provider<AppReviewPrefs> appReviewPrefsProvider;

  private Provider<MainAdsHelper> mainAdsHelperProvider;

  private Provider<FavHelper> favHelperProvider;

  private Provider<SkinsRepository> skinsRepositoryProvider;

  private Provider<DownloadHelper> downloadHelperProvider;

  /**
   * Private so that only Builder.build creates components. The seed is stored first; injectApp and
   * the subcomponents read the field, while initialize works from the parameter.
   */
  private DaggerAppComponent(App seedInstanceParam) {
    this.seedInstance = seedInstanceParam;
    initialize(seedInstanceParam);
  }

  /**
   * Callers must pass a non-null App to seedInstance before calling build, or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable class to the provider of its subcomponent factory, which is the table
   * DispatchingAndroidInjector consults by class. The raw Provider casts are needed because
   * Provider<MainActivitySubcomponent.Factory> is not assignable to
   * Provider<AndroidInjector.Factory<?>> under Java generics. The expected size of 5 matches the
   * five put calls.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(
            MainActivity.class,
            (Provider)
                mainActivitySubcomponentFactoryProvider)
        .put(
            SplashActivity.class,
            (Provider) splashActivitySubcomponentFactoryProvider)
        .put(
            MainFragment.class,
            (Provider)
                mainFragmentSubcomponentFactoryProvider)
        .put(
            SkinsFragment.class,
            (Provider)
                skinsFragmentSubcomponentFactoryProvider)
        .put(
            SkinDetailFragment.class,
            (Provider) skinDetailFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new map and a new DispatchingAndroidInjector on every call, so the App and each
   * injected activity or fragment get separate injector objects that share the same factory
   * providers. The second, empty map is the string-keyed table, so only the class-keyed entries
   * are consulted.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Order matters here: each Factory.create call captures the provider objects passed to it.
   * adsClickHelperProvider must therefore be assigned before mainAdsHelperProvider, and
   * dbHelperProvider and favHelperProvider before skinsRepositoryProvider. Swapping them would
   * pass a still-null field into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final App seedInstanceParam) {
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory get() {
            // Every get makes a new factory, and that factory holds only the component reference.
            return new MainActivitySubcomponentFactory(appComponent);
          }
        };
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory(appComponent);
          }
        };
    this.mainFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_MainFragment.MainFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_MainFragment.MainFragmentSubcomponent.Factory get() {
            return new MainFragmentSubcomponentFactory(appComponent);
          }
        };
    this.skinsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SkinFragment.SkinsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_SkinFragment.SkinsFragmentSubcomponent.Factory get() {
            return new SkinsFragmentSubcomponentFactory(appComponent);
          }
        };
    this.skinDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SkinDetailFragment.SkinDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_SkinDetailFragment.SkinDetailFragmentSubcomponent.Factory get() {
            return new SkinDetailFragmentSubcomponentFactory(appComponent);
          }
        };
    // Wraps the seed so that every factory needing a Provider<App> shares the one App object.
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    // AdsClickHelper, AppReviewPrefs, FavHelper and DownloadHelper are built from the App alone;
    // DbHelper takes no inputs.
    this.adsClickHelperProvider =
        DoubleCheck.provider(AdsClickHelper_Factory.create(seedInstanceProvider));
    this.dbHelperProvider = DoubleCheck.provider(DbHelper_Factory.create());
    this.appReviewPrefsProvider =
        DoubleCheck.provider(AppReviewPrefs_Factory.create(seedInstanceProvider));
    // MainAdsHelper receives the scoped AdsClickHelper provider, so any AdsClickHelper it obtains
    // is the same instance that injectApp and the activities receive.
    this.mainAdsHelperProvider =
        DoubleCheck.provider(
            MainAdsHelper_Factory.create(seedInstanceProvider, adsClickHelperProvider));
    this.favHelperProvider =
        DoubleCheck.provider(FavHelper_Factory.create(seedInstanceProvider));
    // SkinsRepository is built from the scoped DbHelper and FavHelper providers rather than from
    // fresh instances.
    this.skinsRepositoryProvider =
        DoubleCheck.provider(SkinsRepository_Factory.create(dbHelperProvider, favHelperProvider));
    this.downloadHelperProvider =
        DoubleCheck.provider(DownloadHelper_Factory.create(seedInstanceProvider));
  }

  /**
   * Delegates to injectApp and discards the returned instance.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets the dispatching injector first, so App can route later inject requests from activities
   * and fragments, and then sets the scoped AdsClickHelper. That get builds the helper if nothing
   * has requested it yet.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectAdsClickHelper(instance, adsClickHelperProvider.get());
    return instance;
  }

  /**
   * Holds the seed until build. Each build call creates a separate component with its own set of
   * singletons.
   */
  private static final class Builder extends AppComponent.Builder {
    private App seedInstance;

    @Override
    public void seedInstance(App app) {
      // A null App fails here with a NullPointerException rather than later at build time.
      this.seedInstance = Preconditions.checkNotNull(app);
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming App if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      return new DaggerAppComponent(seedInstance);
    }
  }

  /**
   * Creates the MainActivity subcomponent once the activity exists; the other four factories
   * follow the same pattern for their own target types.
   */
  private static final class MainActivitySubcomponentFactory
      implements ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class MainFragmentSubcomponentFactory
      implements FragmentBuilder_MainFragment.MainFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilder_MainFragment.MainFragmentSubcomponent create(MainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class SkinsFragmentSubcomponentFactory
      implements FragmentBuilder_SkinFragment.SkinsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SkinsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilder_SkinFragment.SkinsFragmentSubcomponent create(SkinsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SkinsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class SkinDetailFragmentSubcomponentFactory
      implements FragmentBuilder_SkinDetailFragment.SkinDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SkinDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilder_SkinDetailFragment.SkinDetailFragmentSubcomponent create(
        SkinDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SkinDetailFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injects a MainActivity. It keeps only the parent reference, so every injected value comes from
   * appComponent's providers and fields.
   */
  private static final class MainActivitySubcomponentImpl
      implements ActivityBuilder_MainActivity.MainActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The Android injector and the App from the base classes are set first, then MainActivity's
     * own fields. Each get returns the component-wide singleton, so MainActivity holds the same
     * DbHelper, MainAdsHelper and SkinsRepository objects as the fragments.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Reads seedInstance directly instead of going through seedInstanceProvider; both yield the
      // same App.
      BaseActivity_MembersInjector.injectApp(instance, appComponent.seedInstance);
      MainActivity_MembersInjector.injectDbHelper(instance, appComponent.dbHelperProvider.get());
      MainActivity_MembersInjector.injectAppReview(instance, appComponent.appReviewPrefsProvider.get());
      MainActivity_MembersInjector.injectAdsHelper(instance, appComponent.mainAdsHelperProvider.get());
      MainActivity_MembersInjector.injectAdsClickHelper(instance, appComponent.adsClickHelperProvider.get());
      MainActivity_MembersInjector.injectSkinsRepo(instance, appComponent.skinsRepositoryProvider.get());
      return instance;
    }
  }

  private static final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(
        DaggerAppComponent appComponent, SplashActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Follows the same sequence as MainActivity but without AppReviewPrefs. SplashActivity's ad
     * helper is filled from the same scoped MainAdsHelper.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The App must be set through the base-class injector, because BaseActivity owns that field.
      BaseActivity_MembersInjector.injectApp(instance, appComponent.seedInstance);
      SplashActivity_MembersInjector.injectAdHelper(instance, appComponent.mainAdsHelperProvider.get());
      SplashActivity_MembersInjector.injectDbHelper(instance, appComponent.dbHelperProvider.get());
      SplashActivity_MembersInjector.injectAdsClickHelper(instance, appComponent.adsClickHelperProvider.get());
      SplashActivity_MembersInjector.injectSkinsRepo(instance, appComponent.skinsRepositoryProvider.get());
      return instance;
    }
  }

  private static final class MainFragmentSubcomponentImpl
      implements FragmentBuilder_MainFragment.MainFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private MainFragmentSubcomponentImpl(DaggerAppComponent appComponent, MainFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * DaggerFragment receives its own dispatching injector, which it can hand to child fragments
     * that request injection. The App, the shared SkinsRepository and the ads helper are set after
     * it.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, appComponent.seedInstance);
      MainFragment_MembersInjector.injectRepo(instance, appComponent.skinsRepositoryProvider.get());
      MainFragment_MembersInjector.injectAdsHelper(instance, appComponent.mainAdsHelperProvider.get());
      return instance;
    }
  }

  private static final class SkinsFragmentSubcomponentImpl
      implements FragmentBuilder_SkinFragment.SkinsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final SkinsFragmentSubcomponentImpl skinsFragmentSubcomponentImpl = this;

    private SkinsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, SkinsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SkinsFragment fragment) {
      injectSkinsFragment(fragment);
    }

    /**
     * No SkinsFragment-specific members injector is called, so only the Android injector and the
     * base-class App field are set.
     */
    private SkinsFragment injectSkinsFragment(SkinsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, appComponent.seedInstance);
      return instance;
    }
  }

  private static final class SkinDetailFragmentSubcomponentImpl
      implements FragmentBuilder_SkinDetailFragment.SkinDetailFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final SkinDetailFragmentSubcomponentImpl skinDetailFragmentSubcomponentImpl = this;

    private SkinDetailFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, SkinDetailFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SkinDetailFragment fragment) {
      injectSkinDetailFragment(fragment);
    }

    /**
     * Of the fragments, this one receives the most helpers: DbHelper, DownloadHelper, FavHelper
     * and MainAdsHelper. All of them are scoped, so the FavHelper and DbHelper here come from the
     * same providers SkinsRepository was built with.
     */
    private SkinDetailFragment injectSkinDetailFragment(SkinDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, appComponent.seedInstance);
      SkinDetailFragment_MembersInjector.injectDbHelper(instance, appComponent.dbHelperProvider.get());
      // downloadHelperProvider is read only here, so its scoped DownloadHelper is first built when
      // a SkinDetailFragment is injected.
      SkinDetailFragment_MembersInjector.injectDownloadHelper(instance, appComponent.downloadHelperProvider.get());
      SkinDetailFragment_MembersInjector.injectFavHelper(instance, appComponent.favHelperProvider.get());
      SkinDetailFragment_MembersInjector.injectAdsHelper(instance, appComponent.mainAdsHelperProvider.get());
      return instance;
    }
  }
}
