package com.meldetor.classbuzz.dagger;
import android.content.Context;
import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderCameraActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_EditTextStickerActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_ForgotPasswordActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_LoginActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_MainActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_MaintenanceActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_PermissionDialog;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_PostActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_PostHistoryActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_QuickTipsActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_SettingsActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_SharePostActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_SingleTipActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_TemplateGroupActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_TermsActivity;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_TipListActivity;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_FirebaseMessagingService;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_LogoutService;
import com.meldetor.classbuzz.dao.NotificationTokenDao;
import com.meldetor.classbuzz.dao.TemplatesDao;
import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.deeplinks.DeepLinkManager;
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier;
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.firebase.urgent.UrgentNotificationFirebaseNode;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.shared.PlayServicesCallback;
import com.meldetor.classbuzz.shared.PlayServicesHelper;
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector;
import com.meldetor.classbuzz.utils.NetworkStatusManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.MainActivityPresenter;
import com.meldetor.classbuzz.view.main.MainActivity_MembersInjector;
import com.meldetor.classbuzz.view.main.MainActivity_Module_MainTabFragment;
import com.meldetor.classbuzz.view.main.MainActivity_Module_PlayServicesCallbackFactory;
import com.meldetor.classbuzz.view.main.MainActivity_Module_UrgentNotificationDialog;
import com.meldetor.classbuzz.view.main.SectionsPagerAdapter;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.main.section.GroupHolderManager;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment_MembersInjector;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment_Module_HorizontalRecyclerViewsViewPoolFactory;
import com.meldetor.classbuzz.view.main.section.SectionTabPresenter;
import com.meldetor.classbuzz.view.main.section.TemplateHolderManager;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.permission.PermissionDialog;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.urgent.UrgentMessageManager;
import com.meldetor.classbuzz.view.urgent.UrgentNotificationDialog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder>
      builderActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder>
      editTextStickerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder>
      sharePostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder>
      maintenanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder>
      templateGroupActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder>
      quickTipsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder>
      singleTipActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder>
      tipListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder>
      postHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder>
      postActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder>
      permissionDialogSubcomponentBuilderProvider;

  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder>
      logoutServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder>
      firebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<NetworkStatusManager> networkStatusManagerProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<Scheduler> provideNetworkSchedulerProvider;

  private Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<DeepLinksNotifier> deepLinksNotifierProvider;

  private Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<NotificationTokenDao> notificationTokenDaoProvider;

  private Provider<TemplatesDao> templatesDaoProvider;

  private Provider<UrgentNotificationFirebaseNode> urgentNotificationFirebaseNodeProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private final class MainActivitySubcomponentImpl
      implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private Provider<MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent.Builder>
        sectionTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent.Builder>
        urgentNotificationDialogSubcomponentBuilderProvider;

    private MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(TermsActivity.class, (Provider) termsActivitySubcomponentBuilderProvider)
          .put(
              ForgotPasswordActivity.class,
              (Provider) forgotPasswordActivitySubcomponentBuilderProvider)
          .put(BuilderActivity.class, (Provider) builderActivitySubcomponentBuilderProvider)
          .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(
              EditTextStickerActivity.class,
              (Provider) editTextStickerActivitySubcomponentBuilderProvider)
          .put(SharePostActivity.class, (Provider) sharePostActivitySubcomponentBuilderProvider)
          .put(MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentBuilderProvider)
          .put(TemplateGroupActivity.class, (Provider) templateGroupActivitySubcomponentBuilderProvider)
          .put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider)
          .put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider)
          .put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider)
          .put(
              PostHistoryActivity.class,
              (Provider) postHistoryActivitySubcomponentBuilderProvider)
          .put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider)
          .put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider)
          .put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider)
          .put(
              FirebaseMessagingService.class,
              (Provider) firebaseMessagingServiceSubcomponentBuilderProvider)
          .put(SectionTabFragment.class, (Provider) sectionTabFragmentSubcomponentBuilderProvider)
          .put(
              UrgentNotificationDialog.class,
              (Provider) urgentNotificationDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(DaggerAppComponent.this.analyticsProvider.get());
    }

    private UrgentMessageManager getUrgentMessageManager() {
      return new UrgentMessageManager(
          DaggerAppComponent.this.urgentNotificationFirebaseNodeProvider.get(),
          DaggerAppComponent.this.provideContextProvider.get());
    }

    private MainActivityPresenter getMainActivityPresenter() {
      return new MainActivityPresenter(
          DaggerAppComponent.this.userDaoProvider.get(),
          getUrgentMessageManager(),
          getLogoutHelper(),
          DaggerAppComponent.this.networkStatusManagerProvider.get(),
          DaggerAppComponent.this.appPreferencesProvider.get(),
          DaggerAppComponent.this.userPreferencesProvider.get(),
          DaggerAppComponent.this.templatesDaoProvider.get(),
          DaggerAppComponent.this.notificationTokenDaoProvider.get(),
          DaggerAppComponent.this.deepLinksNotifierProvider.get(),
          DaggerAppComponent.this.provideUiSchedulerProvider.get(),
          DaggerAppComponent.this.provideNetworkSchedulerProvider.get());
    }

    private SectionsPagerAdapter getSectionsPagerAdapter() {
      return new SectionsPagerAdapter(seedInstance);
    }

    private PlayServicesCallback getPlayServicesCallback() {
      return MainActivity_Module_PlayServicesCallbackFactory.proxyPlayServicesCallback(
          seedInstance);
    }

    private PlayServicesHelper getPlayServicesHelper() {
      return new PlayServicesHelper(seedInstance, getPlayServicesCallback());
    }

    private DeepLinkManager getDeepLinkManager() {
      return new DeepLinkManager(DaggerAppComponent.this.deepLinksNotifierProvider.get());
    }

    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.sectionTabFragmentSubcomponentBuilderProvider =
          new Provider<MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent.Builder>() {
            @Override
            public MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent.Builder get() {
              return new SectionTabFragmentSubcomponentBuilder();
            }
          };
      this.urgentNotificationDialogSubcomponentBuilderProvider =
          new Provider<MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent.Builder>() {
            @Override
            public MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent.Builder get() {
              return new UrgentNotificationDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(
          instance, DaggerAppComponent.this.maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      MainActivity_MembersInjector.injectPresenter(instance, getMainActivityPresenter());
      MainActivity_MembersInjector.injectSectionsPagerAdapter(instance, getSectionsPagerAdapter());
      MainActivity_MembersInjector.injectPlayServicesHelper(instance, getPlayServicesHelper());
      MainActivity_MembersInjector.injectFirebaseAuthenticator(
          instance, DaggerAppComponent.this.firebaseAuthenticatorProvider.get());
      MainActivity_MembersInjector.injectDeepLinkManager(instance, getDeepLinkManager());
      return instance;
    }

    private final class SectionTabFragmentSubcomponentBuilder
        extends MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent.Builder {
      private SectionTabFragment.Module module;

      private SectionTabFragment seedInstance;

      @Override
      public MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent build() {
        if (module == null) {
          module = new SectionTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SectionTabFragment.class);
        return new SectionTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SectionTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UrgentNotificationDialogSubcomponentBuilder
        extends MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent.Builder {
      private UrgentNotificationDialog seedInstance;

      @Override
      public MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, UrgentNotificationDialog.class);
        return new UrgentNotificationDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UrgentNotificationDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    private final class SectionTabFragmentSubcomponentImpl
        implements MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent {
      private SectionTabFragment seedInstance;

      private SectionTabFragment.Module module;

      private SectionTabFragmentSubcomponentImpl(SectionTabFragmentSubcomponentBuilder builder) {

        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
      }

      private int getSectionId() {
        return module.sectionId(seedInstance);
      }

      private SectionTabPresenter getSectionTabPresenter() {
        return new SectionTabPresenter(
            DaggerAppComponent.this.provideUiSchedulerProvider.get(),
            getSectionId(),
            DaggerAppComponent.this.templatesDaoProvider.get());
      }

      private TemplateHolderManager getTemplateHolderManager() {
        return new TemplateHolderManager(DaggerAppComponent.this.imageLoaderProvider.get());
      }

      private GroupHolderManager getGroupHolderManager() {
        return new GroupHolderManager(
            getTemplateHolderManager(),
            SectionTabFragment_Module_HorizontalRecyclerViewsViewPoolFactory
                .proxyHorizontalRecyclerViewsViewPool(module));
      }

      private RxUniversalAdapter getRxUniversalAdapter() {
        return SectionTabFragment_Module_AdapterFactory.proxyAdapter(module, getGroupHolderManager());
      }

      @Override
      public void inject(SectionTabFragment fragment) {
        injectSectionTabFragment(fragment);
      }

      private SectionTabFragment injectSectionTabFragment(SectionTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        SectionTabFragment_MembersInjector.injectPresenter(instance, getSectionTabPresenter());
        SectionTabFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        SectionTabFragment_MembersInjector.injectBuilderAnalyticsManager(
            instance, DaggerAppComponent.this.builderAnalyticsManagerProvider.get());
        return instance;
      }
    }

    private final class UrgentNotificationDialogSubcomponentImpl
        implements MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent {

      private UrgentNotificationDialogSubcomponentImpl(UrgentNotificationDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UrgentNotificationDialog dialog) {
        injectUrgentNotificationDialog(dialog);
      }

      private UrgentNotificationDialog injectUrgentNotificationDialog(UrgentNotificationDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(instance, getLogoutHelper());
        return instance;
      }
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

}
