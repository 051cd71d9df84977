/*
 * Builds and holds the app-wide object graph for Hilt. A Builder collects the two modules, and the
 * constructor wraps eleven shared objects in once-only providers. Those providers resolve lazily
 * through an integer-keyed switch, so the network chain (logging interceptor, local storage,
 * OkHttp client, Moshi, Retrofit) is built on first demand and then reused. Nested builders and
 * components form the chain application, retained activity, activity, fragment, view and view
 * model, each keeping references back up the chain. Activities and fragments get view models
 * through a factory that pairs a key set with a map of per-class providers, and each of those
 * providers builds a fresh instance.
 */
package com.talteno.phone;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.talteno.phone.base.CommonViewModel_MembersInjector;
import com.talteno.phone.di.ApiFactory;
import com.talteno.phone.di.AppModule;
import com.talteno.phone.di.AuthApiFactory;
import com.talteno.phone.di.DispatcherModule;
import com.talteno.phone.di.DeviceApiFactory;
import com.talteno.phone.di.HttpClientFactory;
import com.talteno.phone.di.DefaultDispatcherFactory;
import com.talteno.phone.di.LocalStorageFactory;
import com.talteno.phone.di.LoggingInterceptorFactory;
import com.talteno.phone.di.MoshiFactory;
import com.talteno.phone.di.NetworkModule;
import com.talteno.phone.di.RetrofitFactory;
import com.talteno.phone.di.ScopeFactory;
import com.talteno.phone.di.SharedPreferencesFactory;
import com.talteno.phone.di.UserApiFactory;
import com.talteno.phone.ui.LaunchViewModel;
import com.talteno.phone.ui.LaunchViewModelFactory;
import com.talteno.phone.ui.LaunchViewModelKeyProvider;
import com.talteno.phone.ui.LaunchViewModelMembersInjector;
import com.talteno.phone.ui.LauncherActivity;
import com.talteno.phone.ui.album.PhotoAlbumActivity;
import com.talteno.phone.ui.album.PhotoAlbumFragment;
import com.talteno.phone.ui.connect.ConnectActivity;
import com.talteno.phone.ui.connect.ConnectResultFragment;
import com.talteno.phone.ui.connect.NewUserStepFragment;
import com.talteno.phone.ui.connect.NoviceGuidanceActivity;
import com.talteno.phone.ui.connect.OpenCardFragment;
import com.talteno.phone.ui.connect.SearchGlassesFragment;
import com.talteno.phone.ui.connect.viewmodel.ConnectViewModel;
import com.talteno.phone.ui.connect.viewmodel.ConnectViewModelKeyProvider;
import com.talteno.phone.ui.connect.viewmodel.ConnectViewModel_Factory;
import com.talteno.phone.ui.connect.viewmodel.ConnectViewModel_MembersInjector;
import com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel;
import com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModelKeyProvider;
import com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel_Factory;
import com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel_MembersInjector;
import com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel;
import com.talteno.phone.ui.connect.viewmodel.OpenCardViewModelKeyProvider;
import com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel_Factory;
import com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel_MembersInjector;
import com.talteno.phone.ui.dialog.PrivacyDialogFragment;
import com.talteno.phone.ui.dialog.PrivacyDialogFragment_MembersInjector;
import com.talteno.phone.ui.gallery.GalleryActivity;
import com.talteno.phone.ui.gallery.GalleryFragment;
import com.talteno.phone.ui.gallery.GalleryViewModel;
import com.talteno.phone.ui.gallery.GalleryViewModelFactory;
import com.talteno.phone.ui.gallery.GalleryViewModelKeyProvider;
import com.talteno.phone.ui.gallery.GalleryViewModelMembersInjector;
import com.talteno.phone.ui.glass.AboutGlassFragment;
import com.talteno.phone.ui.glass.DisplaySettingsFragment;
import com.talteno.phone.ui.glass.ForwardNotificationSettingsFragment;
import com.talteno.phone.ui.glass.GlassesLabFragment;
import com.talteno.phone.ui.glass.GlassesSettingsActivity;
import com.talteno.phone.ui.glass.GlassesSettingsMainFragment;
import com.talteno.phone.ui.glass.VideoSettingsFragment;
import com.talteno.phone.ui.glass.VolumeSettingsFragment;
import com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModel;
import com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModelKeyFactory;
import com.talteno.phone.ui.glass.viewmodel.GlassMainViewModel;
import com.talteno.phone.ui.glass.viewmodel.GlassMainViewModelKeyFactory;
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel;
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModelKeyFactory;
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModelFactory;
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel;
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModelKeyFactory;
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModelFactory;
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModelMembersInjector;
import com.talteno.phone.ui.main.HomeFragment;
import com.talteno.phone.ui.main.HomeFragmentMembersInjector;
import com.talteno.phone.ui.main.MyFragment;
import com.talteno.phone.ui.main.NavigatorChoiceActivity;
import com.talteno.phone.ui.main.NavigatorChoiceFragment;
import com.talteno.phone.ui.main.SettingsFragment;
import com.talteno.phone.ui.main.viewmodel.MainViewModel;
import com.talteno.phone.ui.main.viewmodel.MainViewModelKeyProvider;
import com.talteno.phone.ui.main.viewmodel.MainViewModelFactory;
import com.talteno.phone.ui.main.viewmodel.MyViewModel;
import com.talteno.phone.ui.main.viewmodel.MyViewModelKeyProvider;
import com.talteno.phone.ui.main.viewmodel.MyViewModelFactory;
import com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModel;
import com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModelKeyProvider;
import com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModelFactory;
import com.talteno.phone.ui.main.viewmodel.SettingsViewModel;
import com.talteno.phone.ui.main.viewmodel.SettingsViewModelKeyProvider;
import com.talteno.phone.ui.main.viewmodel.SettingsViewModelFactory;
import com.talteno.phone.ui.main.viewmodel.SettingsViewModelMembersInjector;
import com.talteno.phone.ui.ota.OtaFragment;
import com.talteno.phone.ui.ota.OtaViewModel;
import com.talteno.phone.ui.ota.OtaViewModelKeyFactory;
import com.talteno.phone.ui.ota.OtaViewModelFactory;
import com.talteno.phone.ui.ota.SecondOtaFragment;
import com.talteno.phone.ui.ota.ThirdOtaFragment;
import com.talteno.phone.ui.ota.TransferOtaFragment;
import com.talteno.phone.ui.ota.TransferOtaViewModel;
import com.talteno.phone.ui.ota.TransferOtaViewModelFactory;
import com.talteno.phone.ui.ota.TransferOtaViewModelKeyFactory;
import com.talteno.phone.ui.roadbook.RoadBookDetailsActivity;
import com.talteno.phone.ui.roadbook.RoadBookDetailsFragment;
import com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModel;
import com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModelKeyProvider;
import com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModel_Factory;
import com.talteno.phone.ui.sports.PoiSearchActivity;
import com.talteno.phone.ui.sports.PoiSearchFragment;
import com.talteno.phone.ui.sports.SpecialSportsActivity;
import com.talteno.phone.ui.sports.SportsActivity;
import com.talteno.phone.ui.sports.SportsBestRecordFragment;
import com.talteno.phone.ui.sports.SportsFragment;
import com.talteno.phone.ui.sports.SportsHomeActivity;
import com.talteno.phone.ui.sports.SportsRecordListActivity;
import com.talteno.phone.ui.sports.SportsRecordListFragment;
import com.talteno.phone.ui.sports.SportsRecordPartListFragment;
import com.talteno.phone.ui.sports.SportsResultActivity;
import com.talteno.phone.ui.sports.SportsResultFragment;
import com.talteno.phone.ui.sports.SportsResultHeartRateFragment;
import com.talteno.phone.ui.sports.SportsResultPaceFragment;
import com.talteno.phone.ui.sports.SportsResultSeaLevelFragment;
import com.talteno.phone.ui.sports.SportsResultSpeedFragment;
import com.talteno.phone.ui.sports.SportsResultStepRateFragment;
import com.talteno.phone.ui.sports.SportsRidingFragment;
import com.talteno.phone.ui.sports.SportsTodayFragment;
import com.talteno.phone.ui.sports.SportsTotalFragment;
import com.talteno.phone.ui.sports.SportsWalkFragment;
import com.talteno.phone.ui.sports.SportsInjectedFragment;
import com.talteno.phone.ui.sports.HiltFragmentBase;
import com.talteno.phone.ui.sports.SportsSecondaryFragment;
import com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModel;
import com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsResultViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsResultViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsRideViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsStepViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsViewModelKeyProvider;
import com.talteno.phone.ui.sports.viewmodel.SportsViewModel_Factory;
import com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel;
import com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModelKeyProvider;
import com.talteno.phone.ui.upgrade.UpgradeSecondaryFragment;
import com.talteno.phone.ui.upgrade.UpgradeMainFragment;
import com.talteno.phone.ui.user.BindMobileFragment;
import com.talteno.phone.ui.user.ChangeUserNameFragment;
import com.talteno.phone.ui.user.FeedBackIssueSubmitFragment;
import com.talteno.phone.ui.user.FeedbackActivity;
import com.talteno.phone.ui.user.FeedbackIssueListActivity;
import com.talteno.phone.ui.user.FeedbackIssueSubmitActivity;
import com.talteno.phone.ui.user.FeedbackMainFragment;
import com.talteno.phone.ui.user.ImproveUserInfoFragment;
import com.talteno.phone.ui.user.PinNumLoginFragment;
import com.talteno.phone.ui.user.UserInfoFragment;
import com.talteno.phone.ui.user.UserLoginActivity;
import com.talteno.phone.ui.user.UserLogoffActivity;
import com.talteno.phone.ui.user.UserLogoffConfirmFragment;
import com.talteno.phone.ui.user.UserLogoffReConfirmFragment;
import com.talteno.phone.ui.user.UserMainActivity;
import com.talteno.phone.ui.user.UserOneKeyLoginFragment;
import com.talteno.phone.ui.user.UserSettingsFragment;
import com.talteno.phone.ui.user.UserSettingsSafeFragment;
import com.talteno.phone.ui.user.UserVerifyFragment;
import com.talteno.phone.ui.user.viewmodle.BindMobileViewModel;
import com.talteno.phone.ui.user.viewmodle.BindMobileViewModel_ViewModelKey;
import com.talteno.phone.ui.user.viewmodle.BindMobileViewModel_Factory;
import com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel;
import com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel_ViewModelKey;
import com.talteno.phone.ui.user.viewmodle.FeedbackViewModel;
import com.talteno.phone.ui.user.viewmodle.FeedbackViewModel_ViewModelKey;
import com.talteno.phone.ui.user.viewmodle.LogoffViewModel;
import com.talteno.phone.ui.user.viewmodle.LogoffViewModel_ViewModelKey;
import com.talteno.phone.ui.user.viewmodle.LogoffViewModel_Factory;
import com.talteno.phone.ui.user.viewmodle.UserViewModel;
import com.talteno.phone.ui.user.viewmodle.UserViewModel_ViewModelKey;
import com.talteno.phone.ui.user.viewmodle.UserViewModel_Factory;
import com.talteno.phone.ui.web.WebActivity;
import com.talteno.phone.ui.web.WebViewFragment;
import com.squareup.moshi.Moshi;

import api.ActivityDependencies;
import api.AppApi;
import api.RoadBookApi;
import api.SportsApi;
import app.network.LocalStorage;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root of the graph, reached through builder(). It owns the application-lifetime objects. Every
 * child component built from it receives this instance and reads those objects through its
 * provider fields. So two activities calling sharedPreferences.get() or appRepository.get()
 * receive the same object. The suppressed warnings cover the unchecked (T) casts in the switch
 * providers and the raw Provider casts in the view model map.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingletonComponentImpl extends ComponentRegistry.ApplicationComponent {
  // Passed to the SharedPreferences provider (id 0) and the coroutine scope provider (id 7).
  // Builder.build supplies a default AppModule when none was set, so this field is never null.
  private final AppModule appModule;

  // Source of the Application (ids 0 and 2, and the view model factory in ActivityCImpl) and of
  // the plain Context (id 5). Builder.build refuses to run without it.
  private final ApplicationContextModule applicationContextModule;

  // Instance field initializers run before the constructor body, so this self reference is already
  // set when initialize passes it to each SwitchingProvider. The nested classes use it to reach
  // the singleton providers.
  private final SingletonComponentImpl singletonCImpl = this;

  // Every provider field from here down is wrapped by DoubleCheck in initialize: its object is
  // created on the first get() and the same instance is returned afterwards. Preferences go to the
  // application, to HomeFragment and to five view models (Launch, Settings, Connect, NewUserStep,
  // OpenCard).
  private Provider<SharedPreferences> sharedPreferences;

  // Read only by the OkHttp client provider (id 3), together with networkConfig.
  private Provider<HttpLoggingInterceptor> loggingInterceptor;

  // Holds the LocalStorage built from the application Context. In this class its only reader is
  // the OkHttp client provider (id 3).
  private Provider<LocalStorage> networkConfig;

  // Built from the logging interceptor and the LocalStorage; consumed only by the Retrofit
  // provider, so every API object shares this one client.
  private Provider<OkHttpClient> okHttpClient;

  private Provider<Moshi> moshi;

  // One Retrofit instance feeds all four API providers (ids 1, 8, 9, 10). Whichever API is
  // requested first builds the client chain, and the others reuse it.
  private Provider<Retrofit> retrofit;

  // The UserApi made by provideAuthApi. It is injected into the application object and into 19 of
  // the 33 view models, by constructor (FeedbackSubmit, Feedback, Main) or by field.
  private Provider<ActivityDependencies.UserApi> appRepository;

  // Coroutine scope built once from appModule and a default dispatcher. Its only consumer in this
  // class is PrivacyDialogFragment, so every such dialog receives the same scope object.
  private Provider<CoroutineScope> applicationScope;

  // Holds the AppApi from ApiFactory. Six view models take it through their constructors:
  // BindMobile, GlassesSetting, Logoff, Main, My and User.
  private Provider<AppApi> userRepository;

  // Holds the RoadBookApi that UserApiFactory.provideUserApi returns. It is a constructor argument
  // for MainViewModel, SettingsViewModel and SportsViewModel.
  private Provider<RoadBookApi> settingsRepository;

  // SportsApi from DeviceApiFactory. It is the sole constructor argument of the ten sports view
  // models that the view model switch builds with new.
  private Provider<SportsApi> sportsRepository;

  // Private, so the graph is only made through Builder.build, which has already checked the
  // modules. The module fields are stored before initialize runs, and the providers read them only
  // later, inside get().
  private SingletonComponentImpl(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    initialize(appModuleParam, applicationContextModuleParam);

  }

  // Entry point for callers; Builder documents which module is mandatory and which gets a default.
  public static Builder builder() {
    return new Builder();
  }

  // Wraps each binding's SwitchingProvider in DoubleCheck. The assignment order need not follow
  // dependencies, because a SwitchingProvider reads sibling fields only inside get(), and no get()
  // can run before the constructor returns. Tracing the first appRepository.get(): id 1 asks
  // retrofit (id 2), which asks okHttpClient (id 3), which asks loggingInterceptor (id 4) and
  // networkConfig (id 5). Id 2 then asks moshi (id 6). Each result is cached, so a later
  // userRepository.get() (id 8) builds only its own API and reuses Retrofit.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    // The id chosen for each provider selects its case in SwitchingProvider.get. Ids do not follow
    // field order: sharedPreferences is 0, appRepository is 1, retrofit is 2.
    this.sharedPreferences = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
    this.loggingInterceptor = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
    this.networkConfig = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
    this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
    this.moshi = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
    this.retrofit = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
    this.appRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
    this.applicationScope = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
    this.userRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
    this.settingsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
    this.sportsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
  }

  // Field injection for the application object; it delegates to injectLawkApplication, which sets
  // preferences and the user API.
  @Override
  public void inject(LawkApplication LawkApplication) {
    injectLawkApplication(LawkApplication);
  }

  // Returns an empty set, so no override of the fragment getContext behaviour is supplied and the
  // library default applies.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  // Each call returns a new builder, and each build() a new retained component with its own
  // lifecycle provider.
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  // Returns a new service builder per call; the caller must set the Service before build().
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonCImpl);
  }

  // appRepository.get() resolves id 1, which on first use builds the whole Retrofit and OkHttp
  // chain, so that construction happens during application injection. Both values come from cached
  // providers, so the application shares them with every later consumer.
  private LawkApplication injectLawkApplication(LawkApplication instance) {
    LawkApplicationMembersInjector.injectPreferences(instance, sharedPreferences.get());
    LawkApplicationMembersInjector.injectUserRepo(instance, appRepository.get());
    return instance;
  }

  // One class serves all eleven singleton bindings. It stores the owning component and an id, and
  // get() builds the object for that id each time it is called. Caching is done not here but by
  // the DoubleCheck wrapper in initialize, which invokes get() at most once per id.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Selects the case in get(); fixed at construction and matched against the numbers passed in
     * initialize.
     */
    private final int id;

    SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    /**
     * Dependencies are resolved through the component's cached provider fields, never by calling
     * another case directly. So a shared object such as Retrofit is built once however many
     * bindings need it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // android.content.SharedPreferences 
        // Builds SharedPreferences from appModule and the Application taken from
        // applicationContextModule. It needs no other singleton, so it resolves without touching
        // the network chain.
        return (T) SharedPreferencesFactory.provideSharedPreferences(singletonCImpl.appModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 1: // api.ActivityDependencies.UserApi 
        // Ids 1, 8, 9 and 10 each make one API object from the same cached Retrofit and differ
        // only in the factory method called.
        return (T) AuthApiFactory.provideAuthApi(singletonCImpl.retrofit.get());

        case 2: // retrofit2.Retrofit 
        // Needs the Application plus the cached OkHttp client and Moshi. On the first request,
        // these two calls may build ids 3 to 6 in turn.
        return (T) RetrofitFactory.provideRetrofit(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.okHttpClient.get(), singletonCImpl.moshi.get());

        case 3: // okhttp3.OkHttpClient 
        // The client combines the logging interceptor with the LocalStorage held in networkConfig.
        // A change to either provider therefore reaches every API created from Retrofit.
        return (T) HttpClientFactory.provideOkHttpClient(singletonCImpl.loggingInterceptor.get(), singletonCImpl.networkConfig.get());

        case 4: // okhttp3.logging.HttpLoggingInterceptor 
        // The interceptor and Moshi (id 6) take no inputs; they are the leaves of the network
        // chain.
        return (T) LoggingInterceptorFactory.provideLoggingInterceptor();

        case 5: // app.network.LocalStorage 
        // LocalStorage receives the Context from provideContext, whereas ids 0 and 2 receive the
        // Application from provideApplication.
        return (T) LocalStorageFactory.provideLocalStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 6: // com.squareup.moshi.Moshi 
        return (T) MoshiFactory.provideMoshi();

        case 7: // kotlinx.coroutines.CoroutineScope 
        // A default dispatcher is requested here and passed with appModule to build the scope.
        // Because id 7 is cached, the dispatcher is fetched only once.
        return (T) ScopeFactory.provideScope(singletonCImpl.appModule, DefaultDispatcherFactory.provideDefaultDispatcher());

        case 8: // api.AppApi 
        return (T) ApiFactory.provideApi(singletonCImpl.retrofit.get());

        case 9: // api.RoadBookApi 
        return (T) UserApiFactory.provideUserApi(singletonCImpl.retrofit.get());

        case 10: // api.SportsApi 
        return (T) DeviceApiFactory.provideDeviceApi(singletonCImpl.retrofit.get());

        // Reached only if an id used in initialize has no matching case. A new binding needs both
        // a field assignment with a new id and a case here.
        default: throw new AssertionError(id);
      }
    }
  }

  // Builds the retained component. It needs no input, so build() has no precondition.
  private static final class ActivityRetainedCBuilder implements ComponentRegistry.ActivityRetainedSubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ComponentRegistry.ActivityRetainedSubcomponent build() {
      // Each build() yields a separate retained component with its own lifecycle provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Collects the Service for a service component.
  private static final class ServiceCBuilder implements ComponentRegistry.ServiceSubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once with a NullPointerException rather than waiting for build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ComponentRegistry.ServiceSubcomponent build() {
      // checkBuilderRequirement throws IllegalStateException naming Service when service() was
      // never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Service-level component. It keeps a link to the singleton component and exposes no bindings of
  // its own.
  private static final class ServiceCImpl extends ComponentRegistry.ServiceSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Component that Hilt keeps for an activity across configuration changes. It owns one
  // retained-lifecycle object and hands itself to every activity component it builds, and those
  // pass it on to their view model builders.
  private static final class ActivityRetainedCImpl extends ComponentRegistry.ActivityRetainedSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Declared with a raw type; getActivityRetainedLifecycle casts its value.
     */
    private Provider componentManagerProvider;

    private ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // A separate DoubleCheck for each retained component. Two retained components never share a
      // lifecycle object, while repeated calls on one component return the same object.
      this.componentManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here shares this retained component, and so does every view
      // model builder those activity components create.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle(
        ) {
      // The cast relies on case 0 of the nested SwitchingProvider returning the lifecycle instance
      // from ActivityRetainedComponentManager.
      return ((dagger.hilt.android.ActivityRetainedLifecycle) componentManagerProvider.get());
    }

    /**
     * Same id dispatch as the singleton SwitchingProvider, with a single case; it also carries the
     * retained component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.a_2 
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the Activity. activity() throws on null, and build() throws IllegalStateException if
  // it was never called. The built component carries the singleton and retained components this
  // builder was given.
  private static final class ActivityCBuilder implements ComponentRegistry.ActivitySubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ComponentRegistry.ActivitySubcomponent build() {
      // Reached only after activity() has stored a non-null value; otherwise the requirement check
      // throws.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Created by FragmentCImpl for views inside a fragment. It already holds all three ancestor
  // components and needs only the View.
  private static final class ViewWithFragmentCBuilder implements ComponentRegistry.ViewWithFragmentSubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentRegistry.ViewWithFragmentSubcomponent build() {
      // Throws IllegalStateException naming View if view() was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // View component nested under a fragment. It stores references to the singleton, retained,
  // activity and fragment components.
  private static final class ViewWithFragmentCImpl extends ComponentRegistry.ViewWithFragmentSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Requires a Fragment before build(). The resulting component shares the activity component that
  // created this builder, so every fragment of one activity resolves view models through that
  // activity.
  private static final class FragmentCBuilder implements ComponentRegistry.FragmentSubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ComponentRegistry.FragmentSubcomponent build() {
      // Same guard as the other builders: an unset fragment fails here with IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // View component attached directly to an activity, with no fragment in between; ViewCBuilder
  // creates it.
  private static final class ViewCImpl extends ComponentRegistry.ViewSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Injects the fragments of one activity. Only HomeFragment and PrivacyDialogFragment get field
  // values here; the other inject methods have empty bodies, so those fragments take nothing from
  // this component by field.
  private static final class FragmentCImpl extends ComponentRegistry.FragmentSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes its own ancestors plus itself, so views inside the fragment reach the same activity
      // and retained components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment and activity view models come from the same key set
      // and provider map. A fragment adds no view model bindings of its own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * HomeFragment receives the cached SharedPreferences from the singleton component.
     */
    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * No fields are set for this fragment. The same holds for each following inject method with an
     * empty body, whatever its name.
     */
    @Override
    public void inject(NewUserStepFragment fragment) {
    }

    @Override
    public void inject(OpenCardFragment fragment) {
    }

    @Override
    public void inject(SearchGlassesFragment fragment) {
    }

    @Override
    public void inject(ConnectResultFragment fragment) {
    }

    @Override
    public void inject(GalleryFragment fragment) {
    }

    @Override
    public void inject(GlassesLabFragment fragment) {
    }

    @Override
    public void inject(AboutGlassFragment fragment) {
    }

    @Override
    public void inject(DisplaySettingsFragment fragment) {
    }

    @Override
    public void inject(ForwardNotificationSettingsFragment fragment) {
    }

    @Override
    public void inject(GlassesSettingsMainFragment fragment) {
    }

    @Override
    public void inject(VideoSettingsFragment fragment) {
    }

    @Override
    public void inject(VolumeSettingsFragment fragment) {
    }

    /**
     * Some methods are named after their fragment (injectX) rather than inject. They are still
     * overrides, so renaming one here without renaming it in the declaring type breaks the
     * override.
     */
    @Override
    public void injectFeedBackIssueSubmitFragment(FeedBackIssueSubmitFragment fragment) {
    }

    @Override
    public void inject(FeedbackMainFragment fragment) {
    }

    @Override
    public void inject(BindMobileFragment fragment) {
    }

    @Override
    public void injectChangeUserNameFragment(ChangeUserNameFragment fragment) {
    }

    @Override
    public void inject(ImproveUserInfoFragment fragment) {
    }

    @Override
    public void inject(PinNumLoginFragment fragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment fragment) {
    }

    @Override
    public void inject(UserLogoffConfirmFragment fragment) {
    }

    @Override
    public void injectUserLogoffReConfirmFragment(UserLogoffReConfirmFragment fragment) {
    }

    @Override
    public void injectUserOneKeyLoginFragment(UserOneKeyLoginFragment fragment) {
    }

    @Override
    public void injectUserSettingsFragment(UserSettingsFragment fragment) {
    }

    @Override
    public void inject(UserSettingsSafeFragment fragment) {
    }

    @Override
    public void inject(UserVerifyFragment fragment) {
    }

    @Override
    public void injectFragment(PhotoAlbumFragment fragment) {
    }

    @Override
    public void inject(WebViewFragment fragment) {
    }

    @Override
    public void inject(PoiSearchFragment fragment) {
    }

    @Override
    public void injectRoadBookDetailsFragment(RoadBookDetailsFragment fragment) {
    }

    @Override
    public void inject(SportsBestRecordFragment fragment) {
    }

    @Override
    public void inject(SportsRecordListFragment fragment) {
    }

    @Override
    public void injectSportsSecondaryFragment(SportsSecondaryFragment fragment) {
    }

    @Override
    public void injectSportsFragment(SportsFragment fragment) {
    }

    @Override
    public void inject(SportsTodayFragment fragment) {
    }

    @Override
    public void injectRidingFragment(SportsRidingFragment fragment) {
    }

    @Override
    public void injectPaceResultFragment(SportsResultPaceFragment fragment) {
    }

    @Override
    public void injectSeaLevelResultFragment(SportsResultSeaLevelFragment fragment) {
    }

    @Override
    public void injectSpeedResultFragment(SportsResultSpeedFragment fragment) {
    }

    @Override
    public void injectSportsInjectedFragment(SportsInjectedFragment fragment) {
    }

    @Override
    public void inject(SportsRecordPartListFragment fragment) {
    }

    @Override
    public void injectHeartRateResultFragment(SportsResultHeartRateFragment fragment) {
    }

    @Override
    public void inject(SportsTotalFragment fragment) {
    }

    @Override
    public void injectSportsResultFragment(SportsResultFragment fragment) {
    }

    @Override
    public void inject(SportsWalkFragment fragment) {
    }

    @Override
    public void injectSportsContentFragment(HiltFragmentBase fragment) {
    }

    @Override
    public void injectStepRateResultFragment(SportsResultStepRateFragment fragment) {
    }

    @Override
    public void inject(NavigatorChoiceFragment fragment) {
    }

    @Override
    public void inject(MyFragment fragment) {
    }

    @Override
    public void inject(SettingsFragment fragment) {
    }

    /**
     * The only fragment here that gets the application coroutine scope; see injectDialog.
     */
    @Override
    public void inject(PrivacyDialogFragment dialog) {
      injectDialog(dialog);
    }

    @Override
    public void injectOtaFragment(OtaFragment fragment) {
    }

    @Override
    public void injectSecondOtaFragment(SecondOtaFragment fragment) {
    }

    @Override
    public void injectThirdOtaFragment(ThirdOtaFragment fragment) {
    }

    @Override
    public void injectTransferOtaFragment(TransferOtaFragment fragment) {
    }

    @Override
    public void inject(UpgradeMainFragment fragment) {
    }

    @Override
    public void inject(UpgradeSecondaryFragment fragment) {
    }

    /**
     * Returns the same instance so the call can be chained. The preferences come from the
     * singleton's cached provider, so the fragment shares them with the application.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentMembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences.get());
      return instance;
    }

    /**
     * The first call to applicationScope.get() builds the scope and its dispatcher (id 7), so that
     * work falls on the first dialog injected.
     */
    private PrivacyDialogFragment injectDialog(PrivacyDialogFragment instance) {
      PrivacyDialogFragment_MembersInjector.injectApplicationScope(instance, singletonCImpl.applicationScope.get());
      return instance;
    }
  }

  // Per-activity component. Every activity inject method here has an empty body; its work is to
  // hand out fragment, view and view model builders and the view model factory.
  private static final class ActivityCImpl extends ComponentRegistry.ActivitySubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body: this activity takes no field values from the component, and the same holds for
     * each inject method after it.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void inject(ConnectActivity connectActivity) {
    }

    @Override
    public void inject(NoviceGuidanceActivity noviceGuidanceActivity) {
    }

    @Override
    public void inject(NavigatorChoiceActivity navigatorChoiceActivity) {
    }

    @Override
    public void inject(UserLoginActivity userLoginActivity) {
    }

    @Override
    public void inject(UserLogoffActivity userLogoffActivity) {
    }

    @Override
    public void inject(FeedbackIssueSubmitActivity feedbackIssueSubmitActivity) {
    }

    @Override
    public void inject(FeedbackIssueListActivity feedbackIssueListActivity) {
    }

    @Override
    public void injectUserMainActivity(UserMainActivity userMainActivity) {
    }

    @Override
    public void injectActivity(PhotoAlbumActivity photoAlbumActivity) {
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void inject(WebActivity webActivity) {
    }

    @Override
    public void injectPoiSearchActivity(PoiSearchActivity poiSearchActivity) {
    }

    @Override
    public void injectRoadBookDetailsActivity(RoadBookDetailsActivity roadBookDetailsActivity) {
    }

    @Override
    public void inject(SportsActivity sportsActivity) {
    }

    @Override
    public void injectSportsHomeActivity(SportsHomeActivity sportsHomeActivity) {
    }

    @Override
    public void inject(SportsRecordListActivity sportsRecordListActivity) {
    }

    @Override
    public void inject(SpecialSportsActivity specialSportsActivity) {
    }

    @Override
    public void inject(SportsResultActivity sportsResultActivity) {
    }

    @Override
    public void inject(GlassesSettingsActivity glassesSettingsActivity) {
    }

    @Override
    public void injectActivity(LauncherActivity launcherActivity) {
    }

    @Override
    public void inject(GalleryActivity galleryActivity) {
    }

    /**
     * Builds a new factory on each call from the Application, the key set below and a fresh
     * ViewModelCBuilder bound to this activity's retained component. The factory is what supplies
     * the SavedStateHandle that ViewModelCBuilder.build insists on.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Makes 33 key calls, the same count as the entries in getHiltViewModelMap. ImmutableSet.of
     * drops duplicates without error, so two providers returning the same key would shrink the set
     * silently. Adding a view model means adding its key here, plus a provider field, a switch
     * case and a map entry in ViewModelCImpl.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(BindMobileViewModel_ViewModelKey.providedKey(), ConnectViewModelKeyProvider.provideKey(), FeedbackSubmitViewModel_ViewModelKey.providedKey(), FeedbackViewModel_ViewModelKey.providedKey(), ForwardNotificationViewModelKeyFactory
          .provideKey(), GalleryViewModelKeyProvider.provideKey(), GlassMainViewModelKeyFactory
          .provideKey(), GlassesSettingViewModelKeyFactory.provideKey(), LaunchViewModelKeyProvider
          .provideViewModelKey(), LogoffViewModel_ViewModelKey.providedKey(),
          MainViewModelKeyProvider.key(), MyViewModelKeyProvider.key(), NavigatorChoiceViewModelKeyProvider
          .key(), NewUserStepViewModelKeyProvider.provideKey(), OpenCardViewModelKeyProvider
          .provideKey(), OtaViewModelKeyFactory.provideKey(), PhotoAlbumViewModelKeyFactory
          .provideKey(), PoiSearchViewModelKeyProvider.provideKey(), RoadBookDetailsViewModelKeyProvider
          .provideViewModelKey(), SettingsViewModelKeyProvider.key(),
          SportsBestRecordViewModelKeyProvider.provideKey(), SportsHeartRateViewModelKeyProvider
          .provideKey(), SportsRecordListViewModelKeyProvider.provideKey(),
          SportsResultChartViewModelKeyProvider.provideKey(), SportsResultViewModelKeyProvider
          .provideKey(), SportsRideViewModelKeyProvider.provideKey(), SportsStepViewModelKeyProvider
          .provideKey(), SportsTodayViewModelKeyProvider.provideKey(), SportsTotalViewModelKeyProvider
          .provideKey(), SportsViewModelKeyProvider.provideKey(), SportsWalkViewModelKeyProvider
          .provideKey(), TransferOtaViewModelKeyFactory.provideKey(), UserViewModel_ViewModelKey.providedKey());
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder on each call; each one must be given a SavedStateHandle before
      // build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // The new fragment builder carries this activity component, which is how fragments reach
      // getHiltInternalFactoryFactory above.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Same pattern for views: the builder carries this component and its two ancestors.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Needs a View. The built ViewCImpl stores the three ancestor components it was handed.
  private static final class ViewCBuilder implements ComponentRegistry.ViewSubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentRegistry.ViewSubcomponent build() {
      // Fails with IllegalStateException naming View when view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the SavedStateHandle for one view model component, bound to the retained component of
  // the activity that created it.
  private static final class ViewModelCBuilder implements ComponentRegistry.ViewModelSubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here, before build() is reached.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ComponentRegistry.ViewModelSubcomponent build() {
      // Throws IllegalStateException naming SavedStateHandle if savedStateHandle() was never
      // called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // One component per view model request. Its providers are not wrapped in DoubleCheck, so each
  // get() constructs a new view model. Keeping one instance per screen is left to the
  // ViewModelStore that holds the result.
  private static final class ViewModelCImpl extends ComponentRegistry.ViewModelSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each field maps one view model class to a SwitchingProvider id. Ids are assigned in
     * initialize in alphabetical order, from 0 (BindMobile) to 32 (User).
     */
    private Provider<BindMobileViewModel> bindMobileViewModel;

    private Provider<ConnectViewModel> connectViewModel;

    private Provider<FeedbackSubmitViewModel> feedbackSubmitViewModel;

    private Provider<FeedbackViewModel> feedbackViewModel;

    private Provider<ForwardNotificationViewModel> forwardNotificationViewModel;

    private Provider<GalleryViewModel> galleryViewModel;

    private Provider<GlassMainViewModel> glassMainViewModel;

    private Provider<GlassesSettingViewModel> glassesSettingViewModel;

    private Provider<LaunchViewModel> launchViewModel;

    private Provider<LogoffViewModel> logoffViewModel;

    private Provider<MainViewModel> mainViewModel;

    private Provider<MyViewModel> myViewModel;

    private Provider<NavigatorChoiceViewModel> navigatorChoiceViewModel;

    private Provider<NewUserStepViewModel> newUserStepViewModel;

    private Provider<OpenCardViewModel> openCardViewModel;

    private Provider<OtaViewModel> otaViewModel;

    private Provider<PhotoAlbumViewModel> photoAlbumViewModel;

    private Provider<PoiSearchViewModel> poiSearchViewModel;

    private Provider<RoadBookDetailsViewModel> roadBookDetailsViewModel;

    private Provider<SettingsViewModel> settingsViewModel;

    private Provider<SportsBestRecordViewModel> sportsBestRecordViewModel;

    private Provider<SportsHeartRateViewModel> sportsHeartRateViewModel;

    private Provider<SportsRecordListViewModel> sportsRecordListViewModel;

    private Provider<SportsResultChartViewModel> sportsResultChartViewModel;

    private Provider<SportsResultViewModel> sportsResultViewModel;

    private Provider<SportsRideViewModel> sportsRideViewModel;

    private Provider<SportsStepViewModel> sportsStepViewModel;

    private Provider<SportsTodayViewModel> sportsTodayViewModel;

    private Provider<SportsTotalViewModel> sportsTotalViewModel;

    private Provider<SportsViewModel> sportsViewModel;

    private Provider<SportsWalkViewModel> sportsWalkViewModel;

    private Provider<TransferOtaViewModel> transferOtaViewModel;

    private Provider<UserViewModel> userViewModel;

    /**
     * Sets the parent links first and then calls initialize; the providers read the parents only
     * inside get().
     */
    private ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam);

    }

    /**
     * Creates 33 plain providers. Each id must match a case in SwitchingProvider.get, and each
     * field must appear in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.bindMobileViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.connectViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.feedbackSubmitViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.feedbackViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.forwardNotificationViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.galleryViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.glassMainViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.glassesSettingViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.launchViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.logoffViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.myViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.navigatorChoiceViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.newUserStepViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.openCardViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.otaViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.photoAlbumViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.poiSearchViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.roadBookDetailsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.settingsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.sportsBestRecordViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.sportsHeartRateViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.sportsRecordListViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.sportsResultChartViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.sportsResultViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.sportsRideViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.sportsStepViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.sportsTodayViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.sportsTotalViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.sportsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.sportsWalkViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.transferOtaViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.userViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    }

    /**
     * Field injection after construction: case 0 has already passed the AppApi to the constructor,
     * and this adds the UserApi through CommonViewModel_MembersInjector.
     */
    private BindMobileViewModel injectBindMobileViewModel(
        BindMobileViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * GlassesSettingViewModel follows the same two steps: AppApi by constructor in case 7, then
     * UserApi by field.
     */
    private GlassesSettingViewModel injectGlassesSettingViewModel(
        GlassesSettingViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * Sets two fields: the UserApi through the common injector first, then preferences through
     * LaunchViewModel's own injector. Both come from cached singletons.
     */
    private LaunchViewModel injectLaunchViewModel(LaunchViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      LaunchViewModelMembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences.get());
      return instance;
    }

    /**
     * Called from case 9 after the constructor received the AppApi.
     */
    private LogoffViewModel injectLogoffViewModel(LogoffViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * MainViewModel already got the UserApi as its second constructor argument in case 10. This
     * sets it again as a field, so both paths hold the same cached object.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    private MyViewModel injectMyViewModel(MyViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    private NavigatorChoiceViewModel injectNavigatorChoiceViewModel(
        NavigatorChoiceViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * SettingsViewModel gets the RoadBookApi by constructor (case 19) and, here, the UserApi and
     * SharedPreferences by field.
     */
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      SettingsViewModelMembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences.get());
      return instance;
    }

    private SportsViewModel injectSportsViewModel(SportsViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * TransferOtaViewModel is created with no arguments in case 31, so this field is its only
     * dependency.
     */
    private TransferOtaViewModel injectTransferOtaViewModel(TransferOtaViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * ConnectViewModel uses its own injector class, not the common one, and sets preferences
     * before the UserApi.
     */
    private ConnectViewModel injectConnectViewModel(ConnectViewModel instance) {
      ConnectViewModel_MembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences.get());
      ConnectViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * GalleryViewModel, and PhotoAlbumViewModel below, set the UserApi through their own injector
     * classes rather than CommonViewModel_MembersInjector.
     */
    private GalleryViewModel injectGalleryViewModel(GalleryViewModel instance) {
      GalleryViewModelMembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * NewUserStepViewModel is the only view model in this class that gets preferences but no
     * UserApi.
     */
    private NewUserStepViewModel injectNewUserStepViewModel(NewUserStepViewModel instance) {
      NewUserStepViewModel_MembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences.get());
      return instance;
    }

    /**
     * Like ConnectViewModel, OpenCardViewModel sets preferences first and then the UserApi,
     * through its own injector.
     */
    private OpenCardViewModel injectOpenCardViewModel(OpenCardViewModel instance) {
      OpenCardViewModel_MembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences.get());
      OpenCardViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * Case 15 builds OtaViewModel with no arguments; this UserApi field is its only dependency.
     */
    private OtaViewModel injectOtaViewModel(OtaViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    private PhotoAlbumViewModel injectPhotoAlbumViewModel(PhotoAlbumViewModel instance) {
      PhotoAlbumViewModelMembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * RoadBookDetailsViewModel is also built with no arguments in case 18 and receives only the
     * UserApi.
     */
    private RoadBookDetailsViewModel injectRoadBookDetailsViewModel(
        RoadBookDetailsViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * UserViewModel pairs the AppApi from its constructor (case 32) with this UserApi field.
     */
    private UserViewModel injectUserViewModel(UserViewModel instance) {
      CommonViewModel_MembersInjector.injectUserApi(instance, singletonCImpl.appRepository.get());
      return instance;
    }

    /**
     * The map is keyed by fully qualified class names, and Hilt serves a class from here only if
     * its key is also in getViewModelKeys. The raw Provider casts widen each typed provider to
     * Provider<ViewModel>. builderWithExpectedSize(33) only presizes the builder; build() throws
     * IllegalArgumentException if a key appears twice.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(33).put("com.talteno.phone.ui.user.viewmodle.BindMobileViewModel", ((Provider) bindMobileViewModel)).put("com.talteno.phone.ui.connect.viewmodel.ConnectViewModel", ((Provider) connectViewModel)).put("com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel", ((Provider) feedbackSubmitViewModel)).put("com.talteno.phone.ui.user.viewmodle.FeedbackViewModel", ((Provider) feedbackViewModel)).put("com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModel", ((Provider) forwardNotificationViewModel)).put("com.talteno.phone.ui.gallery.GalleryViewModel", ((Provider) galleryViewModel)).put("com.talteno.phone.ui.glass.viewmodel.GlassMainViewModel", ((Provider) glassMainViewModel)).put("com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel", ((Provider) glassesSettingViewModel)).put("com.talteno.phone.ui.LaunchViewModel", ((Provider) launchViewModel)).put("com.talteno.phone.ui.user.viewmodle.LogoffViewModel", ((Provider) logoffViewModel)).put("com.talteno.phone.ui.main.viewmodel.MainViewModel", ((Provider) mainViewModel)).put("com.talteno.phone.ui.main.viewmodel.MyViewModel", ((Provider) myViewModel)).put("com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModel", ((Provider) navigatorChoiceViewModel)).put("com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel", ((Provider) newUserStepViewModel)).put("com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel", ((Provider) openCardViewModel)).put("com.talteno.phone.ui.ota.OtaViewModel", ((Provider) otaViewModel)).put("com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel", ((Provider) photoAlbumViewModel)).put("com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModel", ((Provider) poiSearchViewModel)).put("com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModel", ((Provider) roadBookDetailsViewModel)).put("com.talteno.phone.ui.main.viewmodel.SettingsViewModel", ((Provider) settingsViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel", ((Provider) sportsBestRecordViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel", ((Provider) sportsHeartRateViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel", ((Provider) sportsRecordListViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel", ((Provider) sportsResultChartViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsResultViewModel", ((Provider) sportsResultViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel", ((Provider) sportsRideViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel", ((Provider) sportsStepViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel", ((Provider) sportsTodayViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel", ((Provider) sportsTotalViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsViewModel", ((Provider) sportsViewModel)).put("com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel", ((Provider) sportsWalkViewModel)).put("com.talteno.phone.ui.ota.TransferOtaViewModel", ((Provider) transferOtaViewModel)).put("com.talteno.phone.ui.user.viewmodle.UserViewModel", ((Provider) userViewModel)).build();
    }

    /**
     * Same id dispatch as the singleton SwitchingProvider, extended with the view model component
     * so that cases can call its private inject helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Two construction styles appear. Some cases call a Factory class and then an inject
        // helper for field values; others call a constructor with new and set no fields
        // afterwards.
        switch (id) {
          case 0: // com.talteno.phone.ui.user.viewmodle.BindMobileViewModel 
          // AppApi by constructor, then the UserApi by field.
          return (T) viewModelCImpl.injectBindMobileViewModel(BindMobileViewModel_Factory.newInstance(singletonCImpl.userRepository.get()));

          case 1: // com.talteno.phone.ui.connect.viewmodel.ConnectViewModel 
          // No constructor arguments. Preferences and the UserApi arrive only by field injection,
          // so they are still null while the constructor runs.
          return (T) viewModelCImpl.injectConnectViewModel(ConnectViewModel_Factory.newInstance());

          case 2: // com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel 
          // Built with new and no inject helper: FeedbackSubmitViewModel, like FeedbackViewModel
          // in case 3, receives the UserApi only through its constructor.
          return (T) new FeedbackSubmitViewModel(singletonCImpl.appRepository.get());

          case 3: // com.talteno.phone.ui.user.viewmodle.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonCImpl.appRepository.get());

          case 4: // com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModel 
          // Needs no dependencies at all, as in cases 6 and 17; each get() still returns a fresh
          // instance.
          return (T) new ForwardNotificationViewModel();

          case 5: // com.talteno.phone.ui.gallery.GalleryViewModel 
          return (T) viewModelCImpl.injectGalleryViewModel(GalleryViewModelFactory.newInstance());

          case 6: // com.talteno.phone.ui.glass.viewmodel.GlassMainViewModel 
          return (T) new GlassMainViewModel();

          case 7: // com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel 
          // AppApi by constructor, then UserApi by field through injectGlassesSettingViewModel.
          return (T) viewModelCImpl.injectGlassesSettingViewModel(GlassesSettingViewModelFactory.newInstance(singletonCImpl.userRepository.get()));

          case 8: // com.talteno.phone.ui.LaunchViewModel 
          return (T) viewModelCImpl.injectLaunchViewModel(LaunchViewModelFactory.newInstance());

          case 9: // com.talteno.phone.ui.user.viewmodle.LogoffViewModel 
          return (T) viewModelCImpl.injectLogoffViewModel(LogoffViewModel_Factory.newInstance(singletonCImpl.userRepository.get()));

          case 10: // com.talteno.phone.ui.main.viewmodel.MainViewModel 
          // Three constructor arguments, in this order: AppApi, UserApi, RoadBookApi. UserApi
          // field injection follows.
          return (T) viewModelCImpl.injectMainViewModel(MainViewModelFactory.newInstance(singletonCImpl.userRepository.get(), singletonCImpl.appRepository.get(), singletonCImpl.settingsRepository.get()));

          case 11: // com.talteno.phone.ui.main.viewmodel.MyViewModel 
          return (T) viewModelCImpl.injectMyViewModel(MyViewModelFactory.newInstance(singletonCImpl.userRepository.get()));

          case 12: // com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModel 
          // No constructor input; the UserApi arrives only by field, through
          // injectNavigatorChoiceViewModel.
          return (T) viewModelCImpl.injectNavigatorChoiceViewModel(NavigatorChoiceViewModelFactory.newInstance());

          case 13: // com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel 
          return (T) viewModelCImpl.injectNewUserStepViewModel(NewUserStepViewModel_Factory.newInstance());

          case 14: // com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel 
          return (T) viewModelCImpl.injectOpenCardViewModel(OpenCardViewModel_Factory.newInstance());

          case 15: // com.talteno.phone.ui.ota.OtaViewModel 
          // OtaViewModel is created through newOtaViewModel and then receives only the UserApi
          // field.
          return (T) viewModelCImpl.injectOtaViewModel(OtaViewModelFactory.newOtaViewModel());

          case 16: // com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel 
          return (T) viewModelCImpl.injectPhotoAlbumViewModel(PhotoAlbumViewModelFactory.newInstance());

          case 17: // com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModel 
          return (T) new PoiSearchViewModel();

          case 18: // com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModel 
          return (T) viewModelCImpl.injectRoadBookDetailsViewModel(RoadBookDetailsViewModel_Factory.newInstance());

          case 19: // com.talteno.phone.ui.main.viewmodel.SettingsViewModel 
          // The RoadBookApi goes to the constructor; UserApi and preferences follow by field.
          return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModelFactory.newInstance(singletonCImpl.settingsRepository.get()));

          case 20: // com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel 
          // From here to case 28, and in case 30, each sports view model takes the cached
          // SportsApi as its sole constructor argument, and no field injection follows.
          return (T) new SportsBestRecordViewModel(singletonCImpl.sportsRepository.get());

          case 21: // com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel 
          return (T) new SportsHeartRateViewModel(singletonCImpl.sportsRepository.get());

          case 22: // com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel 
          return (T) new SportsRecordListViewModel(singletonCImpl.sportsRepository.get());

          case 23: // com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel 
          return (T) new SportsResultChartViewModel(singletonCImpl.sportsRepository.get());

          case 24: // com.talteno.phone.ui.sports.viewmodel.SportsResultViewModel 
          return (T) new SportsResultViewModel(singletonCImpl.sportsRepository.get());

          case 25: // com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel 
          return (T) new SportsRideViewModel(singletonCImpl.sportsRepository.get());

          case 26: // com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel 
          return (T) new SportsStepViewModel(singletonCImpl.sportsRepository.get());

          case 27: // com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel 
          return (T) new SportsTodayViewModel(singletonCImpl.sportsRepository.get());

          case 28: // com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel 
          return (T) new SportsTotalViewModel(singletonCImpl.sportsRepository.get());

          case 29: // com.talteno.phone.ui.sports.viewmodel.SportsViewModel 
          // SportsViewModel differs from the other sports view models: it takes the RoadBookApi,
          // not the SportsApi, and also gets the UserApi by field.
          return (T) viewModelCImpl.injectSportsViewModel(SportsViewModel_Factory.newInstance(singletonCImpl.settingsRepository.get()));

          case 30: // com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel 
          return (T) new SportsWalkViewModel(singletonCImpl.sportsRepository.get());

          case 31: // com.talteno.phone.ui.ota.TransferOtaViewModel 
          // Created with no arguments through newTransferOtaViewModel; the UserApi is set
          // afterwards by injectTransferOtaViewModel.
          return (T) viewModelCImpl.injectTransferOtaViewModel(TransferOtaViewModelFactory.newTransferOtaViewModel());

          case 32: // com.talteno.phone.ui.user.viewmodle.UserViewModel 
          // AppApi by constructor, UserApi by field; same two steps as case 0.
          return (T) viewModelCImpl.injectUserViewModel(UserViewModel_Factory.newInstance(singletonCImpl.userRepository.get()));

          // Only reached if a provider field was given an id without a case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects modules for the root component. Only applicationContextModule is mandatory. The other
  // setters either store appModule or null-check a module and drop it.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The default is applied before the requirement check. So a builder given only
     * applicationContextModule succeeds, and one without it throws IllegalStateException naming
     * ApplicationContextModule.
     */
    public ComponentRegistry.ApplicationComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(appModule, applicationContextModule);
    }

    /**
     * Replaces the default AppModule that build() would create. A null argument throws
     * NullPointerException here rather than at build time.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Mandatory: without this call, build() throws.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    // The module keeps no state, so the argument is only null-checked.
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * Checked for null and then dropped; the fragment getContext setting is read through
     * getDisableFragmentGetContextFix instead.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Checked for null and not stored. The network objects are built by static factory calls in
     * SwitchingProvider cases 2 to 6, which need no module instance.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
