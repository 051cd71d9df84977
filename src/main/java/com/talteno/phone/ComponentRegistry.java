/*
 * Defines the app's dependency-injection graph as one Dagger root component and seven nested
 * subcomponents, each tied to a Hilt component type and scope annotation. The seven builder
 * modules at the end form the parent-child links. Each one declares a single subcomponent as a
 * child of whatever component installs it, and binds that child's Dagger builder to the matching
 * Hilt builder interface. The root installs the retained-activity and service builders, the
 * retained-activity subcomponent installs the activity and view model builders, the activity
 * subcomponent installs the fragment and view builders, and the fragment subcomponent installs the
 * view-with-fragment builder. Each of those parents also implements the Hilt entry point through
 * which Hilt's component managers fetch the child builders, so a child is built from a live parent
 * instance and sees all of that parent's bindings.
 */
package com.talteno.phone;

import com.talteno.phone.di.AppModule;
import com.talteno.phone.di.NetworkModule;
import com.talteno.phone.di.DispatcherModule;
import com.talteno.phone.ui.LauncherActivityComponent;
import com.talteno.phone.ui.LaunchViewModelModule;
import com.talteno.phone.ui.album.PhotoAlbumActivityComponent;
import com.talteno.phone.ui.album.PhotoAlbumFragmentComponent;
import com.talteno.phone.ui.connect.ConnectActivityInjector;
import com.talteno.phone.ui.connect.ConnectResultFragmentInjector;
import com.talteno.phone.ui.connect.NoviceGuidanceInjector;
import com.talteno.phone.ui.connect.NewUserStepFragmentInjector;
import com.talteno.phone.ui.connect.OpenCardFragmentInjector;
import com.talteno.phone.ui.connect.SearchGlassesFragmentInjector;
import com.talteno.phone.ui.connect.viewmodel.ConnectViewModelHiltModule;
import com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModelHiltModule;
import com.talteno.phone.ui.connect.viewmodel.OpenCardViewModelHiltModule;
import com.talteno.phone.ui.dialog.ProtocolDialogInjector;
import com.talteno.phone.ui.gallery.GalleryActivityInjector;
import com.talteno.phone.ui.gallery.GalleryFragmentInjector;
import com.talteno.phone.ui.gallery.GalleryViewModelModule;
import com.talteno.phone.ui.glass.AboutGlassFragmentInjector;
import com.talteno.phone.ui.glass.DisplaySettingsFragmentInjector;
import com.talteno.phone.ui.glass.ForwardNotificationSettingsFragmentInjector;
import com.talteno.phone.ui.glass.GlassesLabFragmentInjector;
import com.talteno.phone.ui.glass.GlassesSettingsActivityInjector;
import com.talteno.phone.ui.glass.GlassesSettingsMainFragmentInjector;
import com.talteno.phone.ui.glass.VideoSettingsFragmentInjector;
import com.talteno.phone.ui.glass.VolumeSettingsFragmentInjector;
import com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModelModule;
import com.talteno.phone.ui.glass.viewmodel.GlassMainViewModelModule;
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModelModule;
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModelModule;
import com.talteno.phone.ui.main.HomeFragmentInjector;
import com.talteno.phone.ui.main.NavigatorChoiceActivityInjector;
import com.talteno.phone.ui.main.MyFragmentInjector;
import com.talteno.phone.ui.main.NavigatorChoiceFragmentInjector;
import com.talteno.phone.ui.main.SettingsFragmentInjector;
import com.talteno.phone.ui.main.viewmodel.MainViewModelHiltModule;
import com.talteno.phone.ui.main.viewmodel.MyViewModelHiltModule;
import com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModelHiltModule;
import com.talteno.phone.ui.main.viewmodel.SettingsViewModelHiltModule;
import com.talteno.phone.ui.ota.OtaFragmentInjector;
import com.talteno.phone.ui.ota.OtaSecondaryFragmentInjector;
import com.talteno.phone.ui.ota.OtaTertiaryFragmentInjector;
import com.talteno.phone.ui.ota.OtaViewModelModule;
import com.talteno.phone.ui.ota.TransferOtaFragmentInjector;
import com.talteno.phone.ui.ota.TransferOtaViewModelModule;
import com.talteno.phone.ui.roadbook.RoadBookDetailsActivityComponent;
import com.talteno.phone.ui.roadbook.RoadBookDetailsFragmentComponent;
import com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModelHiltModules;
import com.talteno.phone.ui.sports.PoiSearchActivityComponent;
import com.talteno.phone.ui.sports.PoiSearchFragmentComponent;
import com.talteno.phone.ui.sports.SpecialSportsActivityComponent;
import com.talteno.phone.ui.sports.SportsActivityComponent;
import com.talteno.phone.ui.sports.SportsBestRecordFragmentComponent;
import com.talteno.phone.ui.sports.SportsContentFragmentComponent;
import com.talteno.phone.ui.sports.SportsFragmentComponent;
import com.talteno.phone.ui.sports.SportsHomeActivityComponent;
import com.talteno.phone.ui.sports.SportsInjectedFragmentComponent;
import com.talteno.phone.ui.sports.SportsRecordListActivityComponent;
import com.talteno.phone.ui.sports.SportsRecordListFragmentComponent;
import com.talteno.phone.ui.sports.SportsRecordPartListFragmentComponent;
import com.talteno.phone.ui.sports.SportsResultActivityComponent;
import com.talteno.phone.ui.sports.SportsResultFragmentInjector;
import com.talteno.phone.ui.sports.SportsResultHeartRateFragmentInjector;
import com.talteno.phone.ui.sports.SportsResultPaceFragmentInjector;
import com.talteno.phone.ui.sports.SportsResultSeaLevelFragmentInjector;
import com.talteno.phone.ui.sports.SportsResultSpeedFragmentInjector;
import com.talteno.phone.ui.sports.SportsResultStepRateFragmentInjector;
import com.talteno.phone.ui.sports.SportsRidingFragmentInjector;
import com.talteno.phone.ui.sports.SportsSecondaryFragmentComponent;
import com.talteno.phone.ui.sports.SportsTodayFragmentComponent;
import com.talteno.phone.ui.sports.SportsTotalFragmentComponent;
import com.talteno.phone.ui.sports.SportsWalkFragmentComponent;
import com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsResultViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsRideViewModelModule;
import com.talteno.phone.ui.sports.viewmodel.SportsStepViewModelModule;
import com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsViewModel_HiltModules;
import com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel_HiltModules;
import com.talteno.phone.ui.upgrade.UpgradeMainFragmentComponent;
import com.talteno.phone.ui.upgrade.UpgradeSecondaryFragmentComponent;
import com.talteno.phone.ui.user.FeedbackIssueListActivityInjector;
import com.talteno.phone.ui.user.BindMobileFragmentComponent;
import com.talteno.phone.ui.user.ChangeUserNameFragmentInjector;
import com.talteno.phone.ui.user.FeedBackIssueSubmitFragmentInjector;
import com.talteno.phone.ui.user.FeedbackActivityInjector;
import com.talteno.phone.ui.user.FeedbackMainFragmentInjector;
import com.talteno.phone.ui.user.FeedbackIssueSubmitActivityInjector;
import com.talteno.phone.ui.user.ImproveUserInfoFragmentInjector;
import com.talteno.phone.ui.user.PinNumLoginFragmentInjector;
import com.talteno.phone.ui.user.UserInfoFragmentInjector;
import com.talteno.phone.ui.user.UserLoginActivitySubcomponent;
import com.talteno.phone.ui.user.UserLogoffActivitySubcomponent;
import com.talteno.phone.ui.user.UserLogoffConfirmFragmentComponent;
import com.talteno.phone.ui.user.UserLogoffReConfirmFragmentInjector;
import com.talteno.phone.ui.user.UserMainActivityInjector;
import com.talteno.phone.ui.user.UserOneKeyLoginFragmentInjector;
import com.talteno.phone.ui.user.UserSettingsFragmentInjector;
import com.talteno.phone.ui.user.UserSettingsSafeFragmentComponent;
import com.talteno.phone.ui.user.UserVerifyFragmentComponent;
import com.talteno.phone.ui.user.viewmodle.BindMobileViewModel_HiltModules;
import com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel_HiltModules;
import com.talteno.phone.ui.user.viewmodle.FeedbackViewModel_HiltModules;
import com.talteno.phone.ui.user.viewmodle.LogoffViewModel_HiltModules;
import com.talteno.phone.ui.user.viewmodle.UserViewModel_HiltModules;
import com.talteno.phone.ui.web.WebActivityInjector;
import com.talteno.phone.ui.web.WebViewFragmentInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Hilt component hierarchy of the application.
 */
public final class ComponentRegistry {

    /**
     * Only the static nested types are used, and the private constructor keeps the holder class
     * itself from being instantiated.
     */
    private ComponentRegistry() {

    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Dagger implements this builder, and extending ViewWithFragmentComponentBuilder lets
         * Hilt's view component manager use it through the generic builder type bound in
         * ViewWithFragmentComponentBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Hilt builds one of these per injected fragment through the builder that ActivitySubcomponent
     * exposes, so fragment-scoped objects live as long as this instance and may depend on anything
     * the activity chain provides. Each per-screen interface it extends adds its methods to this
     * subcomponent, so an injected fragment whose interface is not listed has no implementation of
     * its injection methods in this graph. The view-with-fragment builder entry point works
     * together with the module named in the annotation to give views created under a fragment
     * their parent.
     */
    @Subcomponent(
            modules = ViewWithFragmentComponentBuilderModule.class
    )
    @FragmentScoped
    public abstract static class FragmentSubcomponent implements
            PhotoAlbumFragmentComponent,
            ConnectResultFragmentInjector,
            NewUserStepFragmentInjector,
            OpenCardFragmentInjector,
            SearchGlassesFragmentInjector,
            ProtocolDialogInjector,
            GalleryFragmentInjector,
            AboutGlassFragmentInjector,
            DisplaySettingsFragmentInjector,
            ForwardNotificationSettingsFragmentInjector,
            GlassesLabFragmentInjector,
            GlassesSettingsMainFragmentInjector,
            VideoSettingsFragmentInjector,
            VolumeSettingsFragmentInjector,
            HomeFragmentInjector,
            MyFragmentInjector,
            NavigatorChoiceFragmentInjector,
            SettingsFragmentInjector,
            OtaFragmentInjector,
            OtaSecondaryFragmentInjector,
            OtaTertiaryFragmentInjector,
            TransferOtaFragmentInjector,
            RoadBookDetailsFragmentComponent,
            PoiSearchFragmentComponent,
            SportsContentFragmentComponent,
            SportsBestRecordFragmentComponent,
            SportsFragmentComponent,
            SportsSecondaryFragmentComponent,
            SportsRecordListFragmentComponent,
            SportsRecordPartListFragmentComponent,
            SportsResultFragmentInjector,
            SportsResultHeartRateFragmentInjector,
            SportsResultPaceFragmentInjector,
            SportsResultSeaLevelFragmentInjector,
            SportsResultSpeedFragmentInjector,
            SportsResultStepRateFragmentInjector,
            SportsRidingFragmentInjector,
            SportsInjectedFragmentComponent,
            SportsTodayFragmentComponent,
            SportsTotalFragmentComponent,
            SportsWalkFragmentComponent,
            UpgradeMainFragmentComponent,
            UpgradeSecondaryFragmentComponent,
            BindMobileFragmentComponent,
            ChangeUserNameFragmentInjector,
            FeedBackIssueSubmitFragmentInjector,
            FeedbackMainFragmentInjector,
            ImproveUserInfoFragmentInjector,
            PinNumLoginFragmentInjector,
            UserInfoFragmentInjector,
            UserLogoffConfirmFragmentComponent,
            UserLogoffReConfirmFragmentInjector,
            UserOneKeyLoginFragmentInjector,
            UserSettingsFragmentInjector,
            UserSettingsSafeFragmentComponent,
            UserVerifyFragmentComponent,
            WebViewFragmentInjector,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {

        // Hilt supplies the fragment instance through the method inherited from
        // FragmentComponentBuilder before build(), which makes the fragment itself available as a
        // binding inside this subcomponent.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivitySubcomponent rather than FragmentSubcomponent, so views built from it reach
     * activity-level and higher bindings but no fragment-scoped ones. Views that need fragment
     * bindings go through ViewWithFragmentSubcomponent instead.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent {

        /**
         * Bound to Hilt's ViewComponentBuilder by ViewComponentBuilderModule, and Hilt passes in
         * the view before build().
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    @Subcomponent(
            modules = {
                    BindMobileViewModel_HiltModules.BindModule.class,
                    ConnectViewModelHiltModule.ConnectViewModelBindingModule.class,
                    FeedbackSubmitViewModel_HiltModules.BindModule.class,
                    FeedbackViewModel_HiltModules.BindModule.class,
                    ForwardNotificationViewModelModule.BindsModule.class,
                    GalleryViewModelModule.GalleryViewModelBindingModule.class,
                    GlassMainViewModelModule.BindsModule.class,
                    GlassesSettingViewModelModule.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    LaunchViewModelModule.ViewModelBinding.class,
                    LogoffViewModel_HiltModules.BindModule.class,
                    MainViewModelHiltModule.MainViewModelBindsModule.class,
                    MyViewModelHiltModule.MyViewModelBindsModule.class,
                    NavigatorChoiceViewModelHiltModule.NavigatorChoiceViewModelBindsModule.class,
                    NewUserStepViewModelHiltModule.NewUserStepViewModelBindingModule.class,
                    OpenCardViewModelHiltModule.OpenCardViewModelBindingModule.class,
                    OtaViewModelModule.OtaViewModelBindsModule.class,
                    PhotoAlbumViewModelModule.BindsModule.class,
                    PoiSearchViewModel_HiltModules.BindsModule.class,
                    RoadBookDetailsViewModelHiltModules.ViewModelBindingModule.class,
                    SettingsViewModelHiltModule.SettingsViewModelBindsModule.class,
                    SportsBestRecordViewModel_HiltModules.BindsModule.class,
                    SportsHeartRateViewModel_HiltModules.BindsModule.class,
                    SportsRecordListViewModel_HiltModules.BindsModule.class,
                    SportsResultChartViewModel_HiltModules.BindsModule.class,
                    SportsResultViewModel_HiltModules.BindsModule.class,
                    SportsRideViewModelModule.SportsRideViewModelBindingModule.class,
                    SportsStepViewModelModule.SportsStepViewModelBindingModule.class,
                    SportsTodayViewModel_HiltModules.BindsModule.class,
                    SportsTotalViewModel_HiltModules.BindsModule.class,
                    SportsViewModel_HiltModules.BindsModule.class,
                    SportsWalkViewModel_HiltModules.BindsModule.class,
                    TransferOtaViewModelModule.TransferOtaViewModelBindsModule.class,
                    UserViewModel_HiltModules.BindModule.class
            }
    )
    @ViewModelScoped
    public abstract static class ViewModelSubcomponent implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {

        // HiltViewModelFactory reaches this builder through the ViewModelComponentBuilder binding
        // installed in ActivityRetainedSubcomponent, then reads the view model factories from the
        // built subcomponent via ViewModelFactoriesEntryPoint.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * One instance per activity, built as a child of ActivityRetainedSubcomponent, so an activity
     * recreated after a configuration change gets a new activity subcomponent but keeps the same
     * retained parent. Its four modules supply Hilt's activity-level bindings, the default view
     * model factory support, and the fragment and view builder bindings that make
     * FragmentSubcomponent and ViewSubcomponent its children. The per-screen interfaces it
     * extends, including MainActivityInjector from this package, add their methods here.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentComponentBuilderModule.class,
                    ViewComponentBuilderModule.class
            }
    )
    @ActivityScoped
    public abstract static class ActivitySubcomponent implements
            MainActivityInjector,
            LauncherActivityComponent,
            PhotoAlbumActivityComponent,
            ConnectActivityInjector,
            NoviceGuidanceInjector,
            GalleryActivityInjector,
            GlassesSettingsActivityInjector,
            NavigatorChoiceActivityInjector,
            RoadBookDetailsActivityComponent,
            PoiSearchActivityComponent,
            SpecialSportsActivityComponent,
            SportsActivityComponent,
            SportsHomeActivityComponent,
            SportsRecordListActivityComponent,
            SportsResultActivityComponent,
            FeedbackIssueListActivityInjector,
            FeedbackActivityInjector,
            FeedbackIssueSubmitActivityInjector,
            UserLoginActivitySubcomponent,
            UserLogoffActivitySubcomponent,
            UserMainActivityInjector,
            WebActivityInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {

        // Hilt passes the activity instance through the method inherited from
        // ActivityComponentBuilder before build(). ActivityComponentManager obtains this builder
        // from the retained parent's builder entry point.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(
            modules = {
                    BindMobileViewModel_HiltModules.KeyModule.class,
                    ConnectViewModelHiltModule.ConnectViewModelKeyModule.class,
                    FeedbackSubmitViewModel_HiltModules.KeyModule.class,
                    FeedbackViewModel_HiltModules.KeyModule.class,
                    ForwardNotificationViewModelModule.KeyModule.class,
                    GalleryViewModelModule.ViewModelKeyModule.class,
                    GlassMainViewModelModule.KeyModule.class,
                    GlassesSettingViewModelModule.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    LaunchViewModelModule.LaunchViewModelKey.class,
                    ActivityComponentBuilderModule.class,
                    ViewModelComponentBuilderModule.class,
                    LogoffViewModel_HiltModules.KeyModule.class,
                    MainViewModelHiltModule.MainViewModelKeyModule.class,
                    MyViewModelHiltModule.MyViewModelKeyModule.class,
                    NavigatorChoiceViewModelHiltModule.NavigatorChoiceViewModelKeyModule.class,
                    NewUserStepViewModelHiltModule.NewUserStepViewModelKeyModule.class,
                    OpenCardViewModelHiltModule.OpenCardViewModelKeyModule.class,
                    OtaViewModelModule.OtaViewModelKeyModule.class,
                    PhotoAlbumViewModelModule.KeyModule.class,
                    PoiSearchViewModel_HiltModules.KeyModule.class,
                    RoadBookDetailsViewModelHiltModules.ViewModelKeyModule.class,
                    SettingsViewModelHiltModule.SettingsViewModelKeyModule.class,
                    SportsBestRecordViewModel_HiltModules.KeyModule.class,
                    SportsHeartRateViewModel_HiltModules.KeyModule.class,
                    SportsRecordListViewModel_HiltModules.KeyModule.class,
                    SportsResultChartViewModel_HiltModules.KeyModule.class,
                    SportsResultViewModel_HiltModules.KeyModule.class,
                    SportsRideViewModelModule.SportsRideViewModelKeyModule.class,
                    SportsStepViewModelModule.SportsStepViewModelKeyModule.class,
                    SportsTodayViewModel_HiltModules.KeyModule.class,
                    SportsTotalViewModel_HiltModules.KeyModule.class,
                    SportsViewModel_HiltModules.KeyModule.class,
                    SportsWalkViewModel_HiltModules.KeyModule.class,
                    TransferOtaViewModelModule.TransferOtaViewModelKeyModule.class,
                    UserViewModel_HiltModules.KeyModule.class
            }
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {

        // Bound to ActivityRetainedComponentBuilder inside the root component, where Hilt's
        // retained component manager fetches it through the root's builder entry point.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Direct child of the root, built per injected service, so services see singleton and
     * service-scoped bindings but nothing from the activity, fragment or view model levels. It
     * installs no modules.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceSubcomponent implements ServiceComponent, GeneratedComponent {

        /**
         * Hilt passes the service instance before build() through the method inherited from
         * ServiceComponentBuilder.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /** Root component that holds application-level dependencies. */
    @Component(
            modules = {
                    AppModule.class,
                    ApplicationContextModule.class,
                    NetworkModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    ActivityRetainedComponentBuilderModule.class,
                    ServiceComponentBuilderModule.class,
                    DispatcherModule.class
            })
    @Singleton
    public abstract static class ApplicationComponent implements
            LawkApplicationInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    @Module(
            subcomponents = ViewWithFragmentSubcomponent.class
    )
    @DisableInstallInCheck
    interface ViewWithFragmentComponentBuilderModule {

        @Binds
        ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(ViewWithFragmentSubcomponent.Builder builder);
    }

    @Module(
            subcomponents = FragmentSubcomponent.class
    )
    @DisableInstallInCheck
    interface FragmentComponentBuilderModule {

        /**
         * Lets FragmentComponentManager ask for the generic FragmentComponentBuilder and receive
         * FragmentSubcomponent's builder, reached through the activity's builder entry point.
         */
        @Binds
        FragmentComponentBuilder bindFragmentBuilder(FragmentSubcomponent.Builder builder);
    }

    /**
     * Installed by ActivitySubcomponent alongside the fragment builder module, so plain views and
     * fragments share the activity as their parent.
     */
    @Module(
            subcomponents = ViewSubcomponent.class
    )
    @DisableInstallInCheck
    interface ViewComponentBuilderModule {

        /**
         * Maps Hilt's ViewComponentBuilder onto ViewSubcomponent.Builder, and that is the builder
         * the activity's ViewComponentBuilderEntryPoint hands out.
         */
        @Binds
        ViewComponentBuilder bindViewBuilder(ViewSubcomponent.Builder builder);
    }

    /**
     * Installed by ActivityRetainedSubcomponent, so view model subcomponents hang off the retained
     * level and not off any single activity instance.
     */
    @Module(
            subcomponents = ViewModelSubcomponent.class
    )
    @DisableInstallInCheck
    interface ViewModelComponentBuilderModule {

        /**
         * Exposes ViewModelSubcomponent.Builder as ViewModelComponentBuilder. Activities can
         * resolve it too, because bindings of the retained parent are visible to its
         * ActivitySubcomponent children.
         */
        @Binds
        ViewModelComponentBuilder bindViewModelBuilder(ViewModelSubcomponent.Builder builder);
    }

    /**
     * Installed by ActivityRetainedSubcomponent, so each ActivitySubcomponent is created beneath
     * the retained component of its activity.
     */
    @Module(
            subcomponents = ActivitySubcomponent.class
    )
    @DisableInstallInCheck
    interface ActivityComponentBuilderModule {

        /**
         * ActivityComponentManager requests ActivityComponentBuilder through the retained
         * component's entry point and receives ActivitySubcomponent.Builder through this alias.
         */
        @Binds
        ActivityComponentBuilder bindActivityBuilder(ActivitySubcomponent.Builder builder);
    }

    /**
     * Installed by ApplicationComponent, which puts the retained subcomponent directly under the
     * singleton root.
     */
    @Module(
            subcomponents = ActivityRetainedSubcomponent.class
    )
    @DisableInstallInCheck
    interface ActivityRetainedComponentBuilderModule {

        /**
         * Gives the root's ActivityRetainedComponentBuilderEntryPoint a concrete builder to return
         * when a retained component is first needed for an activity.
         */
        @Binds
        ActivityRetainedComponentBuilder bindActivityRetainedBuilder(ActivityRetainedSubcomponent.Builder builder);
    }

    /**
     * Also installed by ApplicationComponent, so services are the other direct child of the root.
     */
    @Module(
            subcomponents = ServiceSubcomponent.class
    )
    @DisableInstallInCheck
    interface ServiceComponentBuilderModule {

        /**
         * Backs the root's ServiceComponentBuilderEntryPoint, so ServiceComponentManager gets
         * ServiceSubcomponent.Builder when it asks for ServiceComponentBuilder.
         */
        @Binds
        ServiceComponentBuilder bindServiceBuilder(ServiceSubcomponent.Builder builder);
    }
}
