package com.meldetor.classbuzz.dagger;
import com.lorroria.universaladapter.rx.RxUniversalAdapter;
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
import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity_Module_CameraFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity_Module_CameraPreviewFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment;
import com.meldetor.classbuzz.view.builder.canvas.edittext.ColorHolderManager;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_MembersInjector;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_Module_StartTextFactory;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_Module_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_Module_UiActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter;
import com.meldetor.classbuzz.view.builder.canvas.edittext.UiActions;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.permission.PermissionDialog;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.SettingsActivity_MembersInjector;
import com.meldetor.classbuzz.view.settings.SettingsActivity_Module_FeedbackDialog;
import com.meldetor.classbuzz.view.settings.SettingsPresenter;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog_MembersInjector;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackPresenter;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;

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
  private Provider<App> seedInstanceProvider;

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

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<FontProvider> fontProvider;

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private final class EditTextStickerActivitySubcomponentImpl
      implements ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent {
    private EditTextStickerActivity seedInstance;

    private EditTextStickerActivitySubcomponentImpl(EditTextStickerActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private UiActions getUiActions() {
      return EditTextStickerActivity_Module_UiActionsFactory.proxyUiActions(seedInstance);
    }

    private SelectedSticker.Text getText() {
      return EditTextStickerActivity_Module_StartTextFactory.proxyStartText(seedInstance);
    }

    private EditTextStickerPresenter getEditTextStickerPresenter() {
      return new EditTextStickerPresenter(getUiActions(), getText());
    }

    private ColorHolderManager getColorHolderManager() {
      return new ColorHolderManager(imageLoaderProvider.get());
    }

    private RxUniversalAdapter getRxUniversalAdapter() {
      return EditTextStickerActivity_Module_AdapterFactory.proxyAdapter(getColorHolderManager());
    }

    private TextHelper getTextHelper() {
      return EditTextStickerActivity_Module_TextHelperFactory.proxyTextHelper(
          fontProvider.get(), seedInstance);
    }

    @Override
    public void inject(EditTextStickerActivity instance) {
      injectEditTextStickerActivity(instance);
    }

    private EditTextStickerActivity injectEditTextStickerActivity(EditTextStickerActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(
          instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      EditTextStickerActivity_MembersInjector.injectPresenter(instance, getEditTextStickerPresenter());
      EditTextStickerActivity_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
      EditTextStickerActivity_MembersInjector.injectTextHelper(instance, getTextHelper());
      return instance;
    }
  }

  private final class EditTextStickerActivitySubcomponentBuilder
      extends ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder {
    private EditTextStickerActivity seedInstance;

    @Override
    public ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditTextStickerActivity.class);
      return new EditTextStickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditTextStickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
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
          .put(FeedbackDialog.class, (Provider) feedbackDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private SettingsPresenter getSettingsPresenter() {
      return new SettingsPresenter(userDaoProvider.get(), provideUiSchedulerProvider.get());
    }

    private Provider<
            SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent.Builder>
        feedbackDialogSubcomponentBuilderProvider;

    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      this.feedbackDialogSubcomponentBuilderProvider =
          new Provider<SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent.Builder>() {
            @Override
            public
                SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent.Builder
                get() {
              return new FeedbackDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(
          instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      SettingsActivity_MembersInjector.injectPresenter(instance, getSettingsPresenter());
      SettingsActivity_MembersInjector.injectLogoutHelper(
          instance, DaggerAppComponent.this.getLogoutHelper());
      SettingsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }

    private final class FeedbackDialogSubcomponentBuilder
        extends SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent.Builder {
      private FeedbackDialog seedInstance;

      @Override
      public SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FeedbackDialog.class);
        return new FeedbackDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedbackDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FeedbackDialogSubcomponentImpl
        implements SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent {
      private FeedbackDialogSubcomponentImpl(FeedbackDialogSubcomponentBuilder builder) {}

      private FeedbackPresenter getFeedbackPresenter() {
        return new FeedbackPresenter(provideUiSchedulerProvider.get(), userDaoProvider.get());
      }

      @Override
      public void inject(FeedbackDialog instance) {
        injectFeedbackDialog(instance);
      }

      private FeedbackDialog injectFeedbackDialog(FeedbackDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FeedbackDialog_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
        return instance;
      }
    }
  }

  private final class SettingsActivitySubcomponentBuilder
      extends ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivityModule_SettingsActivity.SettingsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent {
    private Provider<CameraActivity> seedInstanceProvider;

    private CameraActivity seedInstance;

    private Provider<CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder>
        cameraFragmentSubcomponentBuilderProvider;

    private Provider<CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder>
        cameraPreviewFragmentSubcomponentBuilderProvider;

    private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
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
          .put(CameraFragment.class, (Provider) cameraFragmentSubcomponentBuilderProvider)
          .put(
              CameraPreviewFragment.class,
              (Provider) cameraPreviewFragmentSubcomponentBuilderProvider)
          .build();
    }
  }
}
