package com.meldetor.classbuzz.dagger;
import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;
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
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.postcreator.PostFile;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector;
import com.meldetor.classbuzz.utils.ExoPlayerUtils_Factory;
import com.meldetor.classbuzz.utils.MediaStoreManager;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.permission.PermissionDialog;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment_MembersInjector;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment_Module_PostFileFactory;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment_Module_VideoPlayerFactory;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment_Module_VideoPlayerManagerFactory;
import com.meldetor.classbuzz.view.preview.PostPreviewPresenter;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SaveToHistoryDialog;
import com.meldetor.classbuzz.view.share.SaveToHistoryDialog_MembersInjector;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity_MembersInjector;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_PostFileFactory;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_PostPreviewFragment;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_SaveToHistoryDialog;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_ShareClickFactory;
import com.meldetor.classbuzz.view.share.SharePostPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerAppComponent implements AppComponent {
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

  private Provider<Context> provideContextProvider;

  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> videoCacheProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<PostHistoryPreferences> postHistoryPreferencesProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  private Provider<App> seedInstanceProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<Scheduler> provideNetworkSchedulerProvider;

  private final class SharePostActivitySubcomponentImpl
      implements ActivityModule_SharePostActivity.SharePostActivitySubcomponent {
    private SharePostActivity seedInstance;

    private Provider<SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder> postPreviewFragmentSubcomponentBuilderProvider;

    private Provider<SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent.Builder> saveToHistoryDialogSubcomponentBuilderProvider;

    private Provider<SharePostActivity> seedInstanceProvider;

    private SharePostActivitySubcomponentImpl(SharePostActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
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
              MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentBuilderProvider)
          .put(
              TemplateGroupActivity.class,
              (Provider) templateGroupActivitySubcomponentBuilderProvider)
          .put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider)
          .put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider)
          .put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider)
          .put(
              PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider)
          .put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider)
          .put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider)
          .put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider)
          .put(
              FirebaseMessagingService.class,
              (Provider) firebaseMessagingServiceSubcomponentBuilderProvider)
          .put(PostPreviewFragment.class, (Provider) postPreviewFragmentSubcomponentBuilderProvider)
          .put(
              SaveToHistoryDialog.class,
              (Provider) saveToHistoryDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private SharePostActivity injectSharePostActivity(SharePostActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      SharePostActivity_MembersInjector.injectPresenter(instance, getSharePostPresenter());
      SharePostActivity_MembersInjector.injectBuilderAnalyticsManager(instance, builderAnalyticsManagerProvider.get());
      return instance;
    }

    private PostFile getNamedPostFile() {
      return SharePostActivity_Module_PostFileFactory.proxyPostFile(seedInstance);
    }

    private MediaStoreManager getMediaStoreManager() {
      return new MediaStoreManager(provideContextProvider.get());
    }

    private Flowable<Unit> getFlowableOfUnit() {
      return SharePostActivity_Module_ShareClickFactory.proxyShareClick(seedInstance);
    }

    private SharePostPresenter getSharePostPresenter() {
      return new SharePostPresenter(
          getNamedPostFile(),
          postHistoryPreferencesProvider.get(),
          userPreferencesProvider.get(),
          getMediaStoreManager(),
          getFlowableOfUnit(),
          provideNetworkSchedulerProvider.get(),
          provideUiSchedulerProvider.get());
    }

    private void initialize(final SharePostActivitySubcomponentBuilder builder) {
      this.postPreviewFragmentSubcomponentBuilderProvider =
          new Provider<SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder>() {
        @Override
        public SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder get() {
          return new SPA_M_PPF_PostPreviewFragmentSubcomponentBuilder();
        }
      };
      this.saveToHistoryDialogSubcomponentBuilderProvider =
          new Provider<SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent.Builder>() {
        @Override
        public SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent.Builder get() {
          return new SaveToHistoryDialogSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    }

    @Override
    public void inject(SharePostActivity activity) {
      injectSharePostActivity(activity);
    }

    private final class SPA_M_PPF_PostPreviewFragmentSubcomponentBuilder
        extends SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder {
      private PostPreviewFragment.Module module;

      private PostPreviewFragment seedInstance;

      @Override
      public SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent build() {
        if (module == null) {
          this.module = new PostPreviewFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PostPreviewFragment.class);
        return new SPA_M_PPF_PostPreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PostPreviewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SaveToHistoryDialogSubcomponentBuilder
        extends SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent.Builder {
      private SaveToHistoryDialog seedInstance;

      @Override
      public SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SaveToHistoryDialog.class);
        return new SaveToHistoryDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SaveToHistoryDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SPA_M_PPF_PostPreviewFragmentSubcomponentImpl
        implements SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent {
      private PostPreviewFragment seedInstance;

      private PostPreviewFragment.Module module;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      private SPA_M_PPF_PostPreviewFragmentSubcomponentImpl(
          SPA_M_PPF_PostPreviewFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
        initialize(builder);

      }

      private PostFile getNamedPostFile() {
        return PostPreviewFragment_Module_PostFileFactory.proxyPostFile(
            module, seedInstance);
      }

      private PostPreviewPresenter getPostPreviewPresenter() {
        return new PostPreviewPresenter(getNamedPostFile(), videoPlayerManagerProvider.get());
      }

      private PostPreviewFragment injectPostPreviewFragment(PostPreviewFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        PostPreviewFragment_MembersInjector.injectPresenter(instance, getPostPreviewPresenter());
        PostPreviewFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }

      private void initialize(final SPA_M_PPF_PostPreviewFragmentSubcomponentBuilder builder) {
        this.videoPlayerProvider = DoubleCheck.provider(PostPreviewFragment_Module_VideoPlayerFactory.create(builder.module, seedInstanceProvider));
        this.exoPlayerUtilsProvider = ExoPlayerUtils_Factory.create(videoCacheProvider, provideContextProvider);
        this.videoPlayerManagerProvider = DoubleCheck.provider(PostPreviewFragment_Module_VideoPlayerManagerFactory.create(builder.module, videoPlayerProvider, exoPlayerUtilsProvider, provideUiSchedulerProvider));
      }

      @Override
      public void inject(PostPreviewFragment fragment) {
        injectPostPreviewFragment(fragment);
      }
    }

    private final class SaveToHistoryDialogSubcomponentImpl
        implements SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent {
      private SaveToHistoryDialogSubcomponentImpl(SaveToHistoryDialogSubcomponentBuilder builder) {
      }

      private SaveToHistoryDialog injectSaveToHistoryDialog(SaveToHistoryDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(instance, getLogoutHelper());
        SaveToHistoryDialog_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(SaveToHistoryDialog dialog) {
        injectSaveToHistoryDialog(dialog);
      }
    }
  }

  private final class EditTextStickerActivitySubcomponentImpl
      implements ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent {
    private EditTextStickerActivity seedInstance;

    private EditTextStickerActivitySubcomponentImpl(
        EditTextStickerActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

  }

  private final class SharePostActivitySubcomponentBuilder
      extends ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder {
    private SharePostActivity seedInstance;

    @Override
    public ActivityModule_SharePostActivity.SharePostActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SharePostActivity.class);
      return new SharePostActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SharePostActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
