package com.meldetor.classbuzz.dagger;
import com.meldetor.classbuzz.App;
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
import com.meldetor.classbuzz.dao.LoginDao;
import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.facebook.FacebookManager;
import com.meldetor.classbuzz.facebook.FacebookManager_Factory;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.LoginActivity_MembersInjector;
import com.meldetor.classbuzz.view.login.LoginActivity_Module_FacebookErrorDialog;
import com.meldetor.classbuzz.view.login.LoginActivity_Module_SubscriptionExpiredDialog;
import com.meldetor.classbuzz.view.login.LoginPresenter;
import com.meldetor.classbuzz.view.login.facebook.FacebookErrorDialog;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity_MembersInjector;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.MainActivity_Module_MainTabFragment;
import com.meldetor.classbuzz.view.main.MainActivity_Module_UrgentNotificationDialog;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.membership.SubscriptionExpiredDialog;
import com.meldetor.classbuzz.view.permission.PermissionDialog;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private Provider<App> seedInstanceProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder> builderActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder> editTextStickerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder> sharePostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder> maintenanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder> templateGroupActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder> quickTipsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder> singleTipActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder> tipListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder> postHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder> postActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder> permissionDialogSubcomponentBuilderProvider;

  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder> logoutServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder> firebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<LoginDao> loginDaoProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private final class TermsActivitySubcomponentBuilder extends ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder {
    private TermsActivity seedInstance;

    @Override
    public ActivityModule_TermsActivity.TermsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TermsActivity.class);
      return new TermsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TermsActivitySubcomponentImpl implements ActivityModule_TermsActivity.TermsActivitySubcomponent {
    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(
          instance,
          DaggerAppComponent.this.maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      TermsActivity_MembersInjector.injectPresenter(instance, getTermsPresenter());
      TermsActivity_MembersInjector.injectLogoutHelper(instance, getLogoutHelper());
      TermsActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
      TermsActivity_MembersInjector.injectUiScheduler(instance, DaggerAppComponent.this.provideUiSchedulerProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<FacebookManager> facebookManagerProvider;

    private Provider<LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent.Builder> subscriptionExpiredDialogSubcomponentBuilderProvider;

    private Provider<LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent.Builder> facebookErrorDialogSubcomponentBuilderProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(TermsActivity.class, (Provider) termsActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(BuilderActivity.class, (Provider) builderActivitySubcomponentBuilderProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(EditTextStickerActivity.class, (Provider) editTextStickerActivitySubcomponentBuilderProvider).put(SharePostActivity.class, (Provider) sharePostActivitySubcomponentBuilderProvider).put(MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentBuilderProvider).put(TemplateGroupActivity.class, (Provider) templateGroupActivitySubcomponentBuilderProvider).put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider).put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider).put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider).put(PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider).put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider).put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider).put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider).put(FirebaseMessagingService.class, (Provider) firebaseMessagingServiceSubcomponentBuilderProvider).put(SubscriptionExpiredDialog.class, (Provider) subscriptionExpiredDialogSubcomponentBuilderProvider).put(FacebookErrorDialog.class, (Provider) facebookErrorDialogSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(DaggerAppComponent.this.provideUiSchedulerProvider.get(), DaggerAppComponent.this.appPreferencesProvider.get(), DaggerAppComponent.this.userPreferencesProvider.get(), getLogoutHelper(), facebookManagerProvider.get(), DaggerAppComponent.this.userDaoProvider.get(), DaggerAppComponent.this.loginDaoProvider.get(), DaggerAppComponent.this.analyticsProvider.get());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(DaggerAppComponent.this.analyticsProvider.get());
    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.subscriptionExpiredDialogSubcomponentBuilderProvider = new Provider<LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent.Builder>() {
        @Override
        public LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent.Builder get() {
          return new SubscriptionExpiredDialogSubcomponentBuilder();
        }
      };
      this.facebookErrorDialogSubcomponentBuilderProvider = new Provider<LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent.Builder>() {
        @Override
        public LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent.Builder get() {
          return new FacebookErrorDialogSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.facebookManagerProvider = DoubleCheck.provider(FacebookManager_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(
          instance,
          DaggerAppComponent.this.maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      LoginActivity_MembersInjector.injectFacebookManager(instance, facebookManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
      return instance;
    }

    private final class SubscriptionExpiredDialogSubcomponentBuilder extends LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent.Builder {
      private SubscriptionExpiredDialog seedInstance;

      @Override
      public LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SubscriptionExpiredDialog.class);
        return new SubscriptionExpiredDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SubscriptionExpiredDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SubscriptionExpiredDialogSubcomponentImpl implements LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent {
      private SubscriptionExpiredDialogSubcomponentImpl(SubscriptionExpiredDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SubscriptionExpiredDialog dialog) {
        injectSubscriptionExpiredDialog(dialog);
      }

      private SubscriptionExpiredDialog injectSubscriptionExpiredDialog(
          SubscriptionExpiredDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(
            instance,
            getLogoutHelper());
        return instance;
      }
    }

    private final class FacebookErrorDialogSubcomponentBuilder extends LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent.Builder {
      private FacebookErrorDialog seedInstance;

      @Override
      public LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FacebookErrorDialog.class);
        return new FacebookErrorDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FacebookErrorDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FacebookErrorDialogSubcomponentImpl implements LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent {
      private FacebookErrorDialogSubcomponentImpl(FacebookErrorDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(FacebookErrorDialog dialog) {
        injectFacebookErrorDialog(dialog);
      }

      private FacebookErrorDialog injectFacebookErrorDialog(FacebookErrorDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(
            instance,
            getLogoutHelper());
        return instance;
      }
    }
  }

  private final class LoginActivitySubcomponentBuilder extends ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityModule_LoginActivity.LoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    private Provider<MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent.Builder> sectionTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent.Builder> urgentNotificationDialogSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

      initialize(builder);
    }
  }
}
