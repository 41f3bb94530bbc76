package com.meldetor.classbuzz.dagger;
import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;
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
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.postcreator.PostFile;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.utils.ExoPlayerUtils_Factory;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;
import com.meldetor.classbuzz.view.history.HistoryEmptyHolderManager_Factory;
import com.meldetor.classbuzz.view.history.HistoryPostHolderManager_Factory;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.PostHistoryActivity_MembersInjector;
import com.meldetor.classbuzz.view.history.PostHistoryActivity_Module_AdapterFactory;
import com.meldetor.classbuzz.view.history.PostHistoryPresenter;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_PostPreviewFragment;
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
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity_Module_TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipItemViewHolderManager;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity_MembersInjector;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity_Module_AdapterFactory;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListPresenter;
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

  private Provider<Context> provideContextProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PostHistoryPreferences> postHistoryPreferencesProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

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

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder> quickTipsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder> templateGroupActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder> singleTipActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder> tipListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder> postHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder> postActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder> permissionDialogSubcomponentBuilderProvider;

  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder> logoutServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder> firebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> videoCacheProvider;

  private final class PostActivitySubcomponentImpl implements ActivityModule_PostActivity.PostActivitySubcomponent {
    private PostActivity seedInstance;

    private Provider<PostActivity> seedInstanceProvider;

    private PostActivitySubcomponentImpl(PostActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private void initialize(final PostActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
    }

    @Override
    public void inject(PostActivity activity) {
      injectPostActivity(activity);
    }

    private PostActivity injectPostActivity(PostActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      return instance;
    }

    private final class PA_M_PPF_PostPreviewFragmentSubcomponentBuilder extends PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder {
      private PostPreviewFragment seedInstance;

      private PostPreviewFragment.Module module;

      @Override
      public PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent build() {
        if (module == null) {
          this.module = new PostPreviewFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PostPreviewFragment.class);
        return new PA_M_PPF_PostPreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PostPreviewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PA_M_PPF_PostPreviewFragmentSubcomponentImpl implements PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent {
      private PostPreviewFragment seedInstance;

      private PostPreviewFragment.Module module;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      private PA_M_PPF_PostPreviewFragmentSubcomponentImpl(PA_M_PPF_PostPreviewFragmentSubcomponentBuilder builder) {

        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
        initialize(builder);

      }

      private PostFile getNamedPostFile() {
        return PostPreviewFragment_Module_PostFileFactory.proxyPostFile(module, seedInstance);
      }

      private PostPreviewPresenter getPostPreviewPresenter() {
        return new PostPreviewPresenter(getNamedPostFile(),videoPlayerManagerProvider.get());
      }

      private void initialize(final PA_M_PPF_PostPreviewFragmentSubcomponentBuilder builder) {
        this.videoPlayerProvider = DoubleCheck.provider(PostPreviewFragment_Module_VideoPlayerFactory.create(builder.module, PostActivitySubcomponentImpl.this.seedInstanceProvider));
        this.exoPlayerUtilsProvider = ExoPlayerUtils_Factory.create(DaggerAppComponent.this.videoCacheProvider, DaggerAppComponent.this.provideContextProvider);
        this.videoPlayerManagerProvider = DoubleCheck.provider(PostPreviewFragment_Module_VideoPlayerManagerFactory.create(builder.module, videoPlayerProvider, exoPlayerUtilsProvider, DaggerAppComponent.this.provideUiSchedulerProvider));
      }

      @Override
      public void inject(PostPreviewFragment fragment) {
        injectPostPreviewFragment(fragment);
      }

      private PostPreviewFragment injectPostPreviewFragment(PostPreviewFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, PostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PostPreviewFragment_MembersInjector.injectPresenter(instance, getPostPreviewPresenter());
        PostPreviewFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }
  }

  private final class PostActivitySubcomponentBuilder extends ActivityModule_PostActivity.PostActivitySubcomponent.Builder {
    private PostActivity seedInstance;

    @Override
    public ActivityModule_PostActivity.PostActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PostActivity.class);
      return new PostActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PostHistoryActivitySubcomponentImpl implements ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent {
    private Provider<RxUniversalAdapter> adapterProvider;

    private HistoryPostHolderManager_Factory historyPostHolderManagerProvider;

    private PostHistoryActivitySubcomponentImpl(PostHistoryActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private PostHistoryPresenter getPostHistoryPresenter() {
      return new PostHistoryPresenter(postHistoryPreferencesProvider.get(),userPreferencesProvider.get());
    }

    private void initialize(final PostHistoryActivitySubcomponentBuilder builder) {
      this.historyPostHolderManagerProvider = HistoryPostHolderManager_Factory.create(DaggerAppComponent.this.imageLoaderProvider);
      this.adapterProvider = DoubleCheck.provider(PostHistoryActivity_Module_AdapterFactory.create(historyPostHolderManagerProvider, HistoryEmptyHolderManager_Factory.create()));
    }

    @Override
    public void inject(PostHistoryActivity activity) {
      injectPostHistoryActivity(activity);
    }

    private PostHistoryActivity injectPostHistoryActivity(PostHistoryActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      PostHistoryActivity_MembersInjector.injectPresenter(instance, getPostHistoryPresenter());
      PostHistoryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  private final class PostHistoryActivitySubcomponentBuilder extends ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder {
    private PostHistoryActivity seedInstance;

    @Override
    public ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PostHistoryActivity.class);
      return new PostHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TipListActivitySubcomponentImpl implements ActivityModule_TipListActivity.TipListActivitySubcomponent {
    private TipListActivitySubcomponentImpl(TipListActivitySubcomponentBuilder builder) {

    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private RxUniversalAdapter getRxUniversalAdapter() {
      return TipListActivity_Module_AdapterFactory.proxyAdapter(new TipItemViewHolderManager());
    }

    @Override
    public void inject(TipListActivity activity) {
      injectTipListActivity(activity);
    }

    private TipListActivity injectTipListActivity(TipListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      TipListActivity_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
      TipListActivity_MembersInjector.injectPresenter(instance, new TipListPresenter());
      return instance;
    }
  }

  private final class TipListActivitySubcomponentBuilder extends ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder {
    private TipListActivity seedInstance;

    @Override
    public ActivityModule_TipListActivity.TipListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TipListActivity.class);
      return new TipListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TipListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SingleTipActivitySubcomponentImpl implements ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent {
    private Provider<SingleTipActivity_Module_TipFragment.TipFragmentSubcomponent.Builder> tipFragmentSubcomponentBuilderProvider;

    private SingleTipActivitySubcomponentImpl(SingleTipActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(TermsActivity.class, (Provider) termsActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(BuilderActivity.class, (Provider) builderActivitySubcomponentBuilderProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(EditTextStickerActivity.class, (Provider) editTextStickerActivitySubcomponentBuilderProvider).put(SharePostActivity.class, (Provider) sharePostActivitySubcomponentBuilderProvider).put(MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentBuilderProvider).put(TemplateGroupActivity.class, (Provider) templateGroupActivitySubcomponentBuilderProvider).put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider).put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider).put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider).put(PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider).put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider).put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider).put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider).put(FirebaseMessagingService.class, (Provider) firebaseMessagingServiceSubcomponentBuilderProvider).put(TipFragment.class, (Provider) tipFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    private void initialize(final SingleTipActivitySubcomponentBuilder builder) {
      this.tipFragmentSubcomponentBuilderProvider = new Provider<SingleTipActivity_Module_TipFragment.TipFragmentSubcomponent.Builder>() {
        @Override
        public SingleTipActivity_Module_TipFragment.TipFragmentSubcomponent.Builder get() {
          return new STA_M_TF_TipFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SingleTipActivity activity) {
      injectSingleTipActivity(activity);
    }

    private SingleTipActivity injectSingleTipActivity(SingleTipActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      return instance;
    }
  }
}
