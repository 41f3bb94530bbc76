/*
 * Holds the dependency graph for one BuilderBackgroundFragment; ActivityInjectorFactory creates
 * one per create call. The constructor wires providers in dependency order. The fragment feeds
 * fragment-bound module providers, which feed the entity, sticker, trim, toolbar and rendering
 * providers, and these all meet in one memoized EditorViewModel. inject hands the fragment a child
 * injector, that view model, an image loader and a navigator. activityInjector builds a
 * class-keyed dispatching injector. It merges app-level activity injectors, builder-level fragment
 * injectors and two factories that point back at this component.
 */
package app.injection;

import app.media.post.ContextHolder;
import app.backgroundpicker.BackgroundPickerFragment;
import app.builder.background.BuilderBackgroundFragment;
import app.builder.background.OffsetSliderStream;
import app.builder.background.BuilderTrimClicksProvider;
import app.builder.background.EditorViewModel;
import app.sticker.entity.StickerBarPresenter;
import app.builder.background.CanvasSizeProviderFactory;
import app.builder.background.EntityCreatorFactory;
import app.builder.background.EntityFactory;
import app.builder.background.FragmentFactory;
import app.builder.background.GlideRequestsProvider;
import app.builder.background.MotionViewEventsProvider;
import app.builder.background.PlayerPresenterProvider;
import app.builder.background.PostEntitiesProvider;
import app.sticker.entity.EntityResizer;
import app.builder.background.StickerActionsProvider;
import app.builder.background.TextRendererProvider;
import app.builder.background.ToolbarActionsProvider;
import app.builder.background.ToolbarFactory;
import app.builder.background.UtilsProvider;
import builder.stickers.StickerSource;
import app.marker.NonCancelableMarker;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.builder.ui.ConfirmDialog;
import builder.stickers.TemplateStickerSource;
import builder.stickers.UserPostStickerSource;
import app.image.EmptyHolder;
import app.videoplayer.VideoPlayerManager;
import app.image.Navigator;
import app.post.mapping.LicensedMediaContext;
import app.mediapicker.CameraRollTabFragment;
import video.player.CacheDataSourceFactoryProvider;
import app.post.render.PostRendererFactory;
import saveasnew.SaveAsNewBridgePresenter;
import saveasnew.SaveAsNewDialog;
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog;
import app.stickers.StickersBottomSheetFragment;
import com.meldetor.classbuzz.postcreator.upload.PostDataUploadScheduler;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment;
import app.videoplayer.TrimPresenter;

import com.google.common.collect.ImmutableMap;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.terms.TermsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

public final class MainComponent implements AndroidInjector {
   /**
    * Holds the BuilderActivityComponent passed in; editor events, license, template and bridge
    * providers come from it, as do most fragment entries in activityInjector.
    */
   public final BuilderActivityComponent appComponent;
   /**
    * Mapped to PostCreationProgressDialog in activityInjector; each get builds a
    * BindingFactoryBottomSheet from this component.
    */
   public final ScreenProviderFactory configFactory;
   /**
    * App-wide component; source of application-level providers and of every activity and service
    * injector listed in activityInjector.
    */
   public final AppComponent component;
   public final ToolbarFactory userProvider;
   public final Provider<OffsetSliderStream> historyProvider;
   public final EntityCreatorFactory uploadProvider;
   public final Provider<PostDataUploadScheduler> storageProvider;
   public final Provider<EditorViewModel> mainViewModelProvider;
   public final Provider repositoryProvider;
   public final Provider<MotionViewEvents> sessionProvider;
   public final Provider<TrimPresenter.UIActions> feedProvider;
   public final Provider<TrimPresenter> trimViewModel;
   public final Provider<SaveAsNewBridgePresenter> userPreferencesProvider;
   /**
    * Refers to this object; ScreenProviderFactory reads it at get time to pass this graph into the
    * bottom-sheet binding.
    */
   public final MainComponent self;
   public final TextRendererProvider cacheProvider;
   public final Provider<StickerBarPresenter> apiProvider;
   public final Provider<LicensedMediaContext> shareProvider;
   public final Provider<PostRendererFactory> notificationProvider;
   public final EntityFactory downloadProvider;
   public final Provider<EditorViewModel.UIActions> contextProvider;
   /**
    * InstanceFactory over the fragment itself, so fragment-bound module providers can take the
    * fragment as a Provider input.
    */
   public final Provider sessionManager;
   public final Provider activityContext;
   public final StickerActionsProvider preferencesProvider;
   /**
    * Mapped to SaveAsNewDialog in activityInjector; its get returns the dialog's injector factory.
    */
   public final ViewModelProviderFactory profileFactory;

   /**
    * Fields handed to factory constructors must be assigned before the line that passes them, or
    * the factory receives null. The lambdas read fields only when get is called, so their position
    * matters less.
    */
   public MainComponent(AppComponent component, BuilderActivityComponent appComponent, BuilderBackgroundFragment.Marker module, BuilderBackgroundFragment fragment) {
      this.self = this;
      this.component = component;
      this.appComponent = appComponent;
      this.configFactory = new ScreenProviderFactory(this);
      this.profileFactory = new ViewModelProviderFactory(this);
      // InstanceFactory returns the same fragment on every get.
      this.sessionManager = InstanceFactory.create(fragment);
      // DoubleCheck memoizes this, so one MotionViewEvents per component is shared by
      // TemplateStickerSource, StickerBarPresenter and OffsetSliderStream.
      this.sessionProvider = DoubleCheck.provider(new MotionViewEventsProvider(module, this.sessionManager));
      // Not wrapped in DoubleCheck here; the text renderer, canvas size and toolbar factories all
      // receive this same provider.
      this.repositoryProvider = new FragmentFactory(module, this.sessionManager);
      this.cacheProvider = new TextRendererProvider(module, component.fontProvider, this.repositoryProvider);
      // Memoized locally and reached only through the entity creator below.
      Provider glideRequestsProvider = DoubleCheck.provider(new GlideRequestsProvider(module, this.sessionManager));
      CanvasSizeProviderFactory canvasSizeProvider = new CanvasSizeProviderFactory(module, this.repositoryProvider);
      this.uploadProvider = new EntityCreatorFactory(module, component.imageLoaderProvider, glideRequestsProvider, canvasSizeProvider, this.cacheProvider);
      this.downloadProvider = new EntityFactory(module, this.uploadProvider, component.ioSchedulerProvider);
      this.preferencesProvider = new StickerActionsProvider(module, this.sessionManager);
      // The presenter comes from the caller of the factory; the other five arguments are read from
      // providers when the factory runs, not when the constructor runs.
      TemplateStickerSource.Factory stickerCoordinator = presenter -> new TemplateStickerSource(presenter, appComponent.editorEventsProvider.get(), this.sessionProvider.get(), this.uploadProvider.get(), appComponent.licenseProvider.get(), component.schedulerProvider.get());
      // Wrapping the lambda in InstanceFactory lets PostEntitiesProvider take the factory itself
      // as a Provider input.
      this.activityContext = InstanceFactory.create(stickerCoordinator);
      UserPostStickerSource.Factory stickerRepositoryModule = presenter -> new UserPostStickerSource(presenter, this.uploadProvider.get(), component.schedulerProvider.get());
      Provider stickerProvider = InstanceFactory.create(stickerRepositoryModule);
      // Memoized, so the StickerSource that apiProvider casts out of it stays the same for this
      // component's lifetime.
      Provider postEntitiesProvider = DoubleCheck.provider(new PostEntitiesProvider(module, stickerProvider, appComponent.templatePresenterProvider, this.activityContext));
      // Unscoped: each get builds a new StickerBarPresenter; the memoized EditorViewModel below
      // asks for one when it is first built.
      this.apiProvider = () -> new StickerBarPresenter(this.sessionProvider.get(), appComponent.stickersPickerBridgePresenterProvider.get(), appComponent.editorEventsProvider.get(), this.cacheProvider.get(), this.downloadProvider.get(), this.uploadProvider.get(), this.preferencesProvider.get(), (StickerSource) postEntitiesProvider.get(), component.schedulerProvider.get(), component.getMediaFilesProvider().get(), component.ioSchedulerProvider.get());
      this.contextProvider = DoubleCheck.provider(new ToolbarActionsProvider(module, this.sessionManager));
      // feedProvider takes contextProvider as input, so contextProvider is assigned first. Both
      // are memoized, so the same toolbar UIActions reach both the trim clicks and the
      // EditorViewModel.
      this.feedProvider = DoubleCheck.provider(new BuilderTrimClicksProvider(module, this.sessionManager, this.contextProvider));
      Provider utilsProvider = DoubleCheck.provider(new UtilsProvider(module, appComponent.activityContextProvider));
      CacheDataSourceFactoryProvider videoPlayerFactory = new CacheDataSourceFactoryProvider(component.mediaCacheProvider, component.contextProvider);
      // Memoized, so every TrimPresenter made by trimViewModel shares one VideoPlayerManager.
      Provider<VideoPlayerManager> playerPresenterProvider = DoubleCheck.provider(new PlayerPresenterProvider(module, utilsProvider, videoPlayerFactory, component.ioSchedulerProvider));
      this.trimViewModel = () -> new TrimPresenter(appComponent.backgroundPickerPresenterProvider.get(), appComponent.editorEventsProvider.get(), this.feedProvider.get(), playerPresenterProvider.get());
      this.userProvider = new ToolbarFactory(module, appComponent.activityContextProvider, this.sessionManager, this.repositoryProvider);
      // A local provider read only by notificationProvider; each get wraps the current app context
      // in a new ContextHolder.
      Provider<ContextHolder> analyticsLogger = () -> new ContextHolder(component.contextProvider.get());
      // DoubleCheck.lazy delays creating the video downloader until the renderer first asks for
      // it, then reuses that one instance.
      this.notificationProvider = () -> new PostRendererFactory(component.contextProvider.get(), component.getBackgroundSchedulerProvider().get(), component.getPostFilesProvider().get(), DoubleCheck.lazy(component.getVideoDownloaderProvider()), EntityResizer.INSTANCE, analyticsLogger.get());
      this.historyProvider = () -> new OffsetSliderStream(appComponent.bsOffsetBridgePresenterProvider.get(), this.sessionProvider.get());
      this.shareProvider = () -> new LicensedMediaContext(appComponent.licenseProvider.get(), appComponent.sessionManagerFactory.get());
      // Each get builds a scheduler with a WorkManager from AppComponent.provideWorkManager, a
      // fresh LicensedMediaContext from shareProvider and a new EmptyHolder.
      this.storageProvider = () -> new PostDataUploadScheduler(AppComponent.provideWorkManager(component), component.postsRepositoryProvider.get(), this.shareProvider.get(), component.userPreferencesProvider.get(), component.getLocalFilesProvider().get(), component.getUploadNotificationsProvider().get(), new EmptyHolder(), component.getUploadNotifierProvider().get(), component.shareRepositoryProvider.get());
      // One SaveAsNewBridgePresenter per component, shared by the EditorViewModel and by the
      // SaveAsNewDialog injection in ViewModelProviderFactory, so both see the same bridge.
      this.userPreferencesProvider = DoubleCheck.provider((Provider<SaveAsNewBridgePresenter>) SaveAsNewBridgePresenter::new);
      // Memoized: the first get builds the unscoped chain above (sticker bar, trim, renderer,
      // slider stream, upload scheduler) once, and later gets return the same EditorViewModel.
      this.mainViewModelProvider = DoubleCheck.provider((Provider<EditorViewModel>) () -> new EditorViewModel(appComponent.editorEventsProvider.get(), appComponent.backgroundPickerPresenterProvider.get(), this.apiProvider.get(), this.trimViewModel.get(), this.contextProvider.get(), this.userProvider.get(), this.notificationProvider.get(), component.getLocalFilesProvider().get(), component.postHistoryPreferencesProvider.get(), component.userPreferencesProvider.get(), component.organizationsListStateProvider.get(), component.getPreviewHelperProvider().get(), component.ioSchedulerProvider.get(), this.historyProvider.get(), appComponent.templatePresenterProvider.get(), this.storageProvider.get(), this.userPreferencesProvider.get(), appComponent.originScreenProvider.get(), appComponent.getBridgePresenterProvider().get()));
   }

   /**
    * Builds a new DispatchingAndroidInjector on every call. The map holds 26 class keys, and 31 is
    * only a capacity hint. buildOrThrow throws IllegalArgumentException if a class key is added
    * twice. The second, empty map means no injectors are registered by class name.
    */
   public final DispatchingAndroidInjector<Object> activityInjector() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
      builder.put(MainActivity.class, this.component.mainActivityInjector);
      builder.put(LoginActivity.class, this.component.loginActivityInjector);
      builder.put(TermsActivity.class, this.component.termsActivityInjector);
      builder.put(ForgotPasswordActivity.class, this.component.forgotPasswordActivityInjector);
      builder.put(BuilderActivity.class, this.component.builderActivityInjector);
      builder.put(CameraActivity.class, this.component.cameraActivityInjector);
      builder.put(SettingsActivity.class, this.component.settingsActivityInjector);
      builder.put(EditTextStickerActivity.class, this.component.editTextStickerActivityInjector);
      builder.put(SharePostActivity.class, this.component.sharePostActivityInjector);
      builder.put(MaintenanceActivity.class, this.component.maintenanceActivityInjector);
      builder.put(TemplateGroupActivity.class, this.component.templateGroupActivityInjector);
      builder.put(QuickTipsActivity.class, this.component.quickTipsActivityInjector);
      builder.put(SingleTipActivity.class, this.component.singleTipActivityInjector);
      builder.put(TipListActivity.class, this.component.tipListActivityInjector);
      builder.put(PostHistoryActivity.class, this.component.postHistoryActivityInjector);
      builder.put(PostPreviewActivity.class, this.component.postPreviewActivityInjector);
      builder.put(NonCancelableMarker.class, this.component.nonCancelableMarkerInjector);
      builder.put(FirebaseMessagingService.class, this.component.firebaseMessagingServiceInjector);
      // From here on the fragment and dialog entries come from the builder activity component,
      // except the last two, which are this component's own factories.
      builder.put(BuilderBackgroundFragment.class, this.appComponent.builderBackgroundFragmentProvider);
      builder.put(VideoTrimFragment.class, this.appComponent.videoFragmentProvider);
      builder.put(BackgroundPickerFragment.class, this.appComponent.backgroundPickerFragmentProvider);
      builder.put(CameraRollTabFragment.class, this.appComponent.cameraRollTabFragmentProvider);
      builder.put(StickersBottomSheetFragment.class, this.appComponent.stickersBottomSheetFragmentProvider);
      builder.put(ConfirmDialog.class, this.appComponent.confirmDialogProvider);
      builder.put(PostCreationProgressDialog.class, this.configFactory);
      builder.put(SaveAsNewDialog.class, this.profileFactory);
      ImmutableMap injectors = builder.buildOrThrow();
      ImmutableMap empty = ImmutableMap.of();
      return DispatchingAndroidInjector_Factory.newInstance(injectors, empty);
   }

   @Override
   public final void inject(Object instance) {
      BuilderBackgroundFragment fragment = (BuilderBackgroundFragment) instance;
      fragment.childFragmentInjector = this.activityInjector();
      fragment.presenter = this.mainViewModelProvider.get();
      fragment.imageLoader = this.component.imageLoaderProvider.get();
      // value is not used
      this.component.getUserRepoProvider().get();
      fragment.navigator = new Navigator(this.component.contextProvider.get());
   }
}
