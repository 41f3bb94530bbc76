package com.meldetor.classbuzz.dagger;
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
import com.meldetor.classbuzz.dao.TemplatesDao;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity_MembersInjector;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity_Module_AdapterFactory;
import com.meldetor.classbuzz.view.main.group.TemplateGroupPresenter;
import com.meldetor.classbuzz.view.main.group.TemplateHolderManager_Factory;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity_MembersInjector;
import com.meldetor.classbuzz.view.permission.PermissionDialog;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity_Module_TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment_MembersInjector;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity_MembersInjector;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity_Module_TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_PostPreviewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private Provider<Analytics> analyticsProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<UserPreferences> userPreferencesProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<MaintenanceManager> maintenanceManagerProvider;
  private Provider<Scheduler> provideUiSchedulerProvider;
  private Provider<TemplatesDao> templatesDaoProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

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

  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder>
      editTextStickerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder>
      sharePostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder>
      maintenanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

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

  private final class QuickTipsActivitySubcomponentBuilder extends
      ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder {
    private QuickTipsActivity seedInstance;

    @Override
    public ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuickTipsActivity.class);
      return new QuickTipsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuickTipsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  private final class QuickTipsActivitySubcomponentImpl
      implements ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent {
    private Provider<QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent.Builder>
        tipFragmentSubcomponentBuilderProvider;

    private QuickTipsActivitySubcomponentImpl(QuickTipsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20)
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
          .put(
              MaintenanceActivity.class,
              (Provider) maintenanceActivitySubcomponentBuilderProvider)
          .put(
              TemplateGroupActivity.class,
              (Provider) templateGroupActivitySubcomponentBuilderProvider)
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
          .put(TipFragment.class, (Provider) tipFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuickTipsActivitySubcomponentBuilder builder) {

      this.tipFragmentSubcomponentBuilderProvider =
          new Provider<QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent.Builder>() {
            @Override
            public QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent.Builder get() {
              return new QTA_M_TF_TipFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(QuickTipsActivity instance) {
      injectQuickTipsActivity(instance);
    }

    private QuickTipsActivity injectQuickTipsActivity(QuickTipsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(
          instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      QuickTipsActivity_MembersInjector.injectUserPreferences(
          instance, userPreferencesProvider.get());
      QuickTipsActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }
    private final class QTA_M_TF_TipFragmentSubcomponentBuilder extends
        QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent.Builder {
      private TipFragment seedInstance;

      @Override
      public QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TipFragment.class);
        return new QTA_M_TF_TipFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TipFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    private final class QTA_M_TF_TipFragmentSubcomponentImpl
        implements QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent {
      private QTA_M_TF_TipFragmentSubcomponentImpl(QTA_M_TF_TipFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TipFragment instance) {
        injectTipFragment(instance);
      }

      private TipFragment injectTipFragment(TipFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, QuickTipsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        TipFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }
  }

  private final class SingleTipActivitySubcomponentBuilder extends
      ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder {
    private SingleTipActivity seedInstance;

    @Override
    public ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SingleTipActivity.class);
      return new SingleTipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingleTipActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  private final class SingleTipActivitySubcomponentImpl
      implements ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent {
    private final class STA_M_TF_TipFragmentSubcomponentBuilder extends
        SingleTipActivity_Module_TipFragment.TipFragmentSubcomponent.Builder {
      private TipFragment seedInstance;

      @Override
      public SingleTipActivity_Module_TipFragment.TipFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TipFragment.class);
        return new STA_M_TF_TipFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TipFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    private final class STA_M_TF_TipFragmentSubcomponentImpl
        implements SingleTipActivity_Module_TipFragment.TipFragmentSubcomponent {
      private STA_M_TF_TipFragmentSubcomponentImpl(STA_M_TF_TipFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TipFragment instance) {
        injectTipFragment(instance);
      }

      private TipFragment injectTipFragment(TipFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, SingleTipActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        TipFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }
  }

  private final class TemplateGroupActivitySubcomponentBuilder extends
      ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder {
    private TemplateGroupActivity seedInstance;

    @Override
    public ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TemplateGroupActivity.class);
      return new TemplateGroupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TemplateGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  private final class TemplateGroupActivitySubcomponentImpl
      implements ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent {
    private Provider<RxUniversalAdapter> adapterProvider;

    private TemplateHolderManager_Factory templateHolderManagerProvider;

    private TemplateGroupActivity seedInstance;

    private TemplateGroupActivitySubcomponentImpl(TemplateGroupActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private int getNamedInteger() {
      return TemplateGroupActivity.Module.group(seedInstance);
    }

    private int getNamedInteger2() {
      return TemplateGroupActivity.Module.section(seedInstance);
    }

    private TemplateGroupPresenter getTemplateGroupPresenter() {
      return new TemplateGroupPresenter(
          provideUiSchedulerProvider.get(), getNamedInteger(), getNamedInteger2(), templatesDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TemplateGroupActivitySubcomponentBuilder builder) {
      this.templateHolderManagerProvider =
          TemplateHolderManager_Factory.create(DaggerAppComponent.this.imageLoaderProvider);
      this.adapterProvider =
          DoubleCheck.provider(
              TemplateGroupActivity_Module_AdapterFactory.create(this.templateHolderManagerProvider));
    }

    @Override
    public void inject(TemplateGroupActivity instance) {
      injectTemplateGroupActivity(instance);
    }

    private TemplateGroupActivity injectTemplateGroupActivity(TemplateGroupActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(
          instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      TemplateGroupActivity_MembersInjector.injectPresenter(instance, getTemplateGroupPresenter());
      TemplateGroupActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  private final class MaintenanceActivitySubcomponentBuilder extends
      ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder {
    private MaintenanceActivity seedInstance;

    @Override
    public ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MaintenanceActivity.class);
      return new MaintenanceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MaintenanceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  private final class MaintenanceActivitySubcomponentImpl
      implements ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent {
    private MaintenanceActivitySubcomponentImpl(MaintenanceActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MaintenanceActivity instance) {
      injectMaintenanceActivity(instance);
    }

    private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MaintenanceActivity_MembersInjector.injectMaintenanceManager(
          instance, maintenanceManagerProvider.get());
      return instance;
    }
  }

  private final class SharePostActivitySubcomponentImpl
      implements ActivityModule_SharePostActivity.SharePostActivitySubcomponent {
    private Provider<SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder>
        postPreviewFragmentSubcomponentBuilderProvider;
  }

}
