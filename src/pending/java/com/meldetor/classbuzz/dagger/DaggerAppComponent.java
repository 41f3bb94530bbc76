/*
 * Wires the app's object graph. A root component owns the application-wide providers, and nested
 * builder and implementation pairs give each activity, service, dialog and fragment its members.
 * Root providers are assigned once in initialize, most wrapped in DoubleCheck so each keeps one
 * instance per component. Each factory captures the provider fields already assigned, so their
 * order is a dependency order. Screens are reached through class-keyed maps of builder providers
 * that a DispatchingAndroidInjector reads. Nested subcomponents repeat the nineteen root entries
 * and add their own children, so a fragment can be injected only through a host whose map lists
 * its class.
 */
package com.meldetor.classbuzz.dagger;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import androidx.fragment.app.FragmentPagerAdapter;
import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.App;
import com.meldetor.classbuzz.App_MembersInjector;
import com.meldetor.classbuzz.analytics.Analytics;
import com.meldetor.classbuzz.analytics.Analytics_Factory;
import com.meldetor.classbuzz.api.interceptors.HeadersInterceptor;
import com.meldetor.classbuzz.api.interceptors.MaintenanceInterceptor;
import com.meldetor.classbuzz.api.interceptors.UpdatableTLSInterceptor_Factory;
import com.meldetor.classbuzz.api.service.BackgroundApiService;
import com.meldetor.classbuzz.api.service.InterceptorsApiService;
import com.meldetor.classbuzz.api.service.StickerApiService;
import com.meldetor.classbuzz.api.service.TemplatesApiService;
import com.meldetor.classbuzz.api.service.UserApiService;
import com.meldetor.classbuzz.cache.CacheManager;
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
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule;
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule_BackgroundApiFactory;
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule_StickersApiFactory;
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule_TemplatesApiFactory;
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule_UserApiFactory;
import com.meldetor.classbuzz.dagger.modules.AppModule;
import com.meldetor.classbuzz.dagger.modules.AppModule_ImageLoaderFactory;
import com.meldetor.classbuzz.dagger.modules.AppModule_ProvideContextFactory;
import com.meldetor.classbuzz.dagger.modules.CacheModule;
import com.meldetor.classbuzz.dagger.modules.CacheModule_GetCacheMakerFactory;
import com.meldetor.classbuzz.dagger.modules.CacheModule_VideoCacheFactory;
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule;
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule_ProvideCacheFactory;
import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule_ProvideOkHttpClientFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_FetchFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_HeadersInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_MaintenanceInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideCacheFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideInterceptorsApiServiceFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideOk2CurlInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_ProvideUserAgentFactory;
import com.meldetor.classbuzz.dagger.modules.NetworkModule_RefreshTokenInterceptorFactory;
import com.meldetor.classbuzz.dagger.modules.SchedulersModule;
import com.meldetor.classbuzz.dagger.modules.SchedulersModule_ProvideComputationSchedulerFactory;
import com.meldetor.classbuzz.dagger.modules.SchedulersModule_ProvideNetworkSchedulerFactory;
import com.meldetor.classbuzz.dagger.modules.SchedulersModule_ProvideUiSchedulerFactory;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_FirebaseMessagingService;
import com.meldetor.classbuzz.dagger.modules.ServiceModule_LogoutService;
import com.meldetor.classbuzz.dao.AuthDao;
import com.meldetor.classbuzz.dao.AuthDao_Factory;
import com.meldetor.classbuzz.dao.BackgroundsDao;
import com.meldetor.classbuzz.dao.BackgroundsDao_Factory;
import com.meldetor.classbuzz.dao.LoginDao;
import com.meldetor.classbuzz.dao.LoginDao_Factory;
import com.meldetor.classbuzz.dao.NotificationTokenDao;
import com.meldetor.classbuzz.dao.NotificationTokenDao_Factory;
import com.meldetor.classbuzz.dao.SimpleTemplate;
import com.meldetor.classbuzz.dao.StickersDao;
import com.meldetor.classbuzz.dao.StickersDao_Factory;
import com.meldetor.classbuzz.dao.TemplatesDao;
import com.meldetor.classbuzz.dao.TemplatesDao_Factory;
import com.meldetor.classbuzz.dao.UserDao;
import com.meldetor.classbuzz.dao.UserDao_Factory;
import com.meldetor.classbuzz.deeplinks.DeepLinkManager;
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier;
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier_Factory;
import com.meldetor.classbuzz.downloader.DownloaderCreator;
import com.meldetor.classbuzz.downloader.DownloaderCreator_Factory;
import com.meldetor.classbuzz.facebook.FacebookManager;
import com.meldetor.classbuzz.facebook.FacebookManager_Factory;
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator;
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator_Factory;
import com.meldetor.classbuzz.firebase.auth.FirebaseRxAuth_Factory;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService;
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService_MembersInjector;
import com.meldetor.classbuzz.firebase.messaging.NotificationsManager;
import com.meldetor.classbuzz.firebase.messaging.NotificationsManager_Factory;
import com.meldetor.classbuzz.firebase.urgent.UrgentNotificationFirebaseNode;
import com.meldetor.classbuzz.firebase.urgent.UrgentNotificationFirebaseNode_Factory;
import com.meldetor.classbuzz.glide.GlideConfigModule;
import com.meldetor.classbuzz.glide.GlideConfigModule_MembersInjector;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.glide.ImageSizes_Factory;
import com.meldetor.classbuzz.logout.LogoutHelper;
import com.meldetor.classbuzz.logout.LogoutHelper_Factory;
import com.meldetor.classbuzz.postcreator.PostCreatorFactory_Factory;
import com.meldetor.classbuzz.postcreator.PostFile;
import com.meldetor.classbuzz.preferences.AppPreferences;
import com.meldetor.classbuzz.preferences.AppPreferences_Factory;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences;
import com.meldetor.classbuzz.preferences.PostHistoryPreferences_Factory;
import com.meldetor.classbuzz.preferences.UserPreferences;
import com.meldetor.classbuzz.preferences.UserPreferences_Factory;
import com.meldetor.classbuzz.services.LogoutService;
import com.meldetor.classbuzz.services.LogoutService_MembersInjector;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.shared.MaintenanceManager_Factory;
import com.meldetor.classbuzz.shared.PlayServicesCallback;
import com.meldetor.classbuzz.shared.PlayServicesHelper;
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector;
import com.meldetor.classbuzz.storage.CameraFileStorageManager;
import com.meldetor.classbuzz.storage.CameraFileStorageManager_Factory;
import com.meldetor.classbuzz.storage.PostStorageManager_Factory;
import com.meldetor.classbuzz.utils.CameraViewHelper_Factory;
import com.meldetor.classbuzz.utils.ExoPlayerUtils;
import com.meldetor.classbuzz.utils.ExoPlayerUtils_Factory;
import com.meldetor.classbuzz.utils.ForegroundNotifier;
import com.meldetor.classbuzz.utils.ForegroundNotifier_Factory;
import com.meldetor.classbuzz.utils.MediaStoreManager;
import com.meldetor.classbuzz.utils.MediaStoreManager_Factory;
import com.meldetor.classbuzz.utils.NetworkStatusManager;
import com.meldetor.classbuzz.utils.NetworkStatusManager_Factory;
import com.meldetor.classbuzz.utils.TemplateConverter_Factory;
import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.utils.text.FontProvider_Factory;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.videodownload.RxFetch_Factory;
import com.meldetor.classbuzz.videodownload.VideoDownloadManager;
import com.meldetor.classbuzz.videodownload.VideoDownloadManager_Factory;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_BackgroundBridgePresenterFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_BuilderBackgroundFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_CameraRollTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_CloseBuilderDialog;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_ColorsTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_ImagesTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_MediaPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_MediaPickerBridgePresenterFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersImageTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersPickerBridgePresenterFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersTextTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_TemplateFactory;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideoTrimFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideosTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityPresenter;
import com.meldetor.classbuzz.view.builder.BuilderActivity_MembersInjector;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager_Factory;
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter;
import com.meldetor.classbuzz.view.builder.CameraHolderManager;
import com.meldetor.classbuzz.view.builder.CloseBuilderDialog;
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager;
import com.meldetor.classbuzz.view.builder.HeaderHolderManager;
import com.meldetor.classbuzz.view.builder.ImageHolderManager;
import com.meldetor.classbuzz.view.builder.PermissionsNeededHolderManager;
import com.meldetor.classbuzz.view.builder.StickerImageHolderManager;
import com.meldetor.classbuzz.view.builder.StickerTextHolderManager;
import com.meldetor.classbuzz.view.builder.VideoHolderManager;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment_Module_TabAdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundsTabAdapter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.MediaPickerBottomSheetPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.BaseMediaPickerFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.BaseMediaPickerPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_ActivityFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_ContextFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment_Module_TabAdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersTabAdapter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.BaseStickerPickerFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.BaseStickerPickerPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabPresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity_MembersInjector;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity_Module_CameraFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraActivity_Module_CameraPreviewFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraFragmentPresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_ActivityFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_CameraControllerActionsFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_CameraViewFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_ContextFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_EntityCreatorFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_RequestManagerFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraFragment_Module_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraPresenter_Factory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_EntityCreatorFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_FileFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_FileTypeFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_RequestManagerFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment_Module_VideoPlayerFactory;
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewPresenter;
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager;
import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager_Factory;
import com.meldetor.classbuzz.view.builder.camera.CameraUiManager;
import com.meldetor.classbuzz.view.builder.camera.CameraUiManager_Factory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_CanvasSizeFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_EntityCreatorFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_EntityManagerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_MotionViewEventsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_RequestManagerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_StickerBarActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_UiActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_VideoPlayerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_VideoPlayerManagerFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule_VideoUiActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragment;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentNestedModule_PostCreationProgressDialog;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentPresenter;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragmentPresenter_Factory;
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.canvas.edittext.ColorHolderManager;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_MembersInjector;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_Module_StartTextFactory;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_Module_TextHelperFactory;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity_Module_UiActionsFactory;
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter;
import com.meldetor.classbuzz.view.builder.canvas.edittext.UiActions;
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator;
import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter_Factory;
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter;
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter_Factory;
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager;
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog;
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog_MembersInjector;
import com.meldetor.classbuzz.view.history.HistoryEmptyHolderManager_Factory;
import com.meldetor.classbuzz.view.history.HistoryPostHolderManager_Factory;
import com.meldetor.classbuzz.view.history.PostHistoryActivity;
import com.meldetor.classbuzz.view.history.PostHistoryActivity_MembersInjector;
import com.meldetor.classbuzz.view.history.PostHistoryActivity_Module_AdapterFactory;
import com.meldetor.classbuzz.view.history.PostHistoryPresenter;
import com.meldetor.classbuzz.view.history.post.DeleteDialog;
import com.meldetor.classbuzz.view.history.post.PostActivity;
import com.meldetor.classbuzz.view.history.post.PostActivity_MembersInjector;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_DeleteDialog;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_FilePathFactory;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_PostPreviewFragment;
import com.meldetor.classbuzz.view.history.post.PostActivity_Module_ShareClickFactory;
import com.meldetor.classbuzz.view.history.post.PostPresenter;
import com.meldetor.classbuzz.view.login.LoginActivity;
import com.meldetor.classbuzz.view.login.LoginActivity_MembersInjector;
import com.meldetor.classbuzz.view.login.LoginActivity_Module_FacebookErrorDialog;
import com.meldetor.classbuzz.view.login.LoginActivity_Module_SubscriptionExpiredDialog;
import com.meldetor.classbuzz.view.login.LoginPresenter;
import com.meldetor.classbuzz.view.login.facebook.FacebookErrorDialog;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordPresenter;
import com.meldetor.classbuzz.view.login.terms.TermsActivity;
import com.meldetor.classbuzz.view.login.terms.TermsActivity_MembersInjector;
import com.meldetor.classbuzz.view.login.terms.TermsPresenter;
import com.meldetor.classbuzz.view.main.MainActivity;
import com.meldetor.classbuzz.view.main.MainActivityPresenter;
import com.meldetor.classbuzz.view.main.MainActivity_MembersInjector;
import com.meldetor.classbuzz.view.main.MainActivity_Module_MainTabFragment;
import com.meldetor.classbuzz.view.main.MainActivity_Module_PlayServicesCallbackFactory;
import com.meldetor.classbuzz.view.main.MainActivity_Module_UrgentNotificationDialog;
import com.meldetor.classbuzz.view.main.SectionsPagerAdapter;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity_MembersInjector;
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity_Module_AdapterFactory;
import com.meldetor.classbuzz.view.main.group.TemplateGroupPresenter;
import com.meldetor.classbuzz.view.main.group.TemplateHolderManager_Factory;
import com.meldetor.classbuzz.view.main.section.GroupHolderManager;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment_MembersInjector;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.main.section.SectionTabFragment_Module_HorizontalRecyclerViewsViewPoolFactory;
import com.meldetor.classbuzz.view.main.section.SectionTabPresenter;
import com.meldetor.classbuzz.view.main.section.TemplateHolderManager;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity;
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity_MembersInjector;
import com.meldetor.classbuzz.view.membership.SubscriptionExpiredDialog;
import com.meldetor.classbuzz.view.permission.PermissionDialog;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment_MembersInjector;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment_Module_PostFileFactory;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment_Module_VideoPlayerFactory;
import com.meldetor.classbuzz.view.preview.PostPreviewFragment_Module_VideoPlayerManagerFactory;
import com.meldetor.classbuzz.view.preview.PostPreviewPresenter;
import com.meldetor.classbuzz.view.settings.SettingsActivity;
import com.meldetor.classbuzz.view.settings.SettingsActivity_MembersInjector;
import com.meldetor.classbuzz.view.settings.SettingsActivity_Module_FeedbackDialog;
import com.meldetor.classbuzz.view.settings.SettingsPresenter;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog_MembersInjector;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackPresenter;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity;
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity_Module_TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment_MembersInjector;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity_MembersInjector;
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity_Module_TipFragment;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipItemViewHolderManager;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity_MembersInjector;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity_Module_AdapterFactory;
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListPresenter;
import com.meldetor.classbuzz.view.share.SaveToHistoryDialog;
import com.meldetor.classbuzz.view.share.SaveToHistoryDialog_MembersInjector;
import com.meldetor.classbuzz.view.share.SharePostActivity;
import com.meldetor.classbuzz.view.share.SharePostActivity_MembersInjector;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_PostFileFactory;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_PostPreviewFragment;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_SaveToHistoryDialog;
import com.meldetor.classbuzz.view.share.SharePostActivity_Module_ShareClickFactory;
import com.meldetor.classbuzz.view.share.SharePostPresenter;
import com.meldetor.classbuzz.view.trimmer.TimelineAdapter;
import com.meldetor.classbuzz.view.trimmer.TrimVideoData;
import com.meldetor.classbuzz.view.trimmer.VideoThumbsAdapter;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment_MembersInjector;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment_Module_VideoFactory;
import com.meldetor.classbuzz.view.trimmer.VideoTrimPresenter;
import com.meldetor.classbuzz.view.trimmer.holders.TimelineSectorHolderManager;
import com.meldetor.classbuzz.view.trimmer.holders.VideoThumbHolderManager;
import com.meldetor.classbuzz.view.urgent.UrgentMessageManager;
import com.meldetor.classbuzz.view.urgent.UrgentNotificationDialog;
import com.tonyodev.fetch2.Fetch;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.io.File;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Unit;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Dagger-generated component that wires the app's dependencies.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Unscoped factory over the cache module. Each get() runs the module's cache-maker method again
  // with the scoped Context and Gson. DownloaderCreator and the LogoutHelper built by
  // logoutHelperProvider each receive whatever their own call returns. getCacheManager() does not
  // use this field; it calls the module directly.
  private CacheModule_GetCacheMakerFactory getCacheMakerProvider;

  // Unscoped, but its only consumer is the DoubleCheck-wrapped main OkHttp client, so it is asked
  // once per component in practice. It combines user preferences, the interceptors API service,
  // Context, the LogoutHelper factory and network status, and every one of those must be assigned
  // before it in initialize.
  private NetworkModule_RefreshTokenInterceptorFactory refreshTokenInterceptorProvider;

  // Unscoped module factory shared by both OkHttp clients. The Glide client and the main API
  // client each call get() once while they are being built, so the module method runs separately
  // for each client.
  private NetworkModule_ProvideOk2CurlInterceptorFactory provideOk2CurlInterceptorProvider;

  // Unscoped and read only by the scoped imageLoaderProvider, so ImageSizes is created once, when
  // the image loader is first requested.
  private ImageSizes_Factory imageSizesProvider;

  // Unscoped factory over Context. The Glide client, the interceptors API service and the main
  // client each call get() once, and each call constructs a new interceptor, so three separate TLS
  // interceptor objects can exist, one per consumer.
  private UpdatableTLSInterceptor_Factory updatableTLSInterceptorProvider;

  // Unscoped module factory over Context. Its only consumer is the scoped headers interceptor, so
  // the user agent is computed once in practice.
  private NetworkModule_ProvideUserAgentFactory provideUserAgentProvider;

  // Unscoped, built from Context and the UI scheduler. Its only consumer is the scoped
  // FirebaseAuthenticator, so one FirebaseRxAuth is created, at the moment the authenticator is
  // first requested.
  private FirebaseRxAuth_Factory firebaseRxAuthProvider;

  // Unscoped wrapper over the scoped Fetch client. Only the scoped VideoDownloadManager reads it,
  // so one RxFetch exists per component in practice.
  private RxFetch_Factory rxFetchProvider;

  // Unscoped LogoutHelper provider handed to the refresh-token interceptor. Screens do not use it;
  // they call getLogoutHelper(), which constructs a helper directly, so the helpers on screens and
  // the one inside the interceptor are distinct objects.
  private LogoutHelper_Factory logoutHelperProvider;

  // Unscoped: each get() runs the module's Retrofit method again with the shared Gson, main client
  // and network scheduler. The four scoped API services each call it once on first use, so up to
  // four calls happen per component, for example one for the user API and one for the templates
  // API.
  private NetworkModule_ProvideRetrofitFactory provideRetrofitProvider;

  // Single Analytics per component. NetworkStatusManager, BuilderAnalyticsManager, every
  // AnalyticsActivity wrapper and the screens that take Analytics directly all receive this one
  // instance.
  private Provider<Analytics> analyticsProvider;

  // Scoped app preferences over Context, read by QuickTipsActivity and by the Terms, Login and
  // Main presenters.
  private Provider<AppPreferences> appPreferencesProvider;

  // Scoped AuthDao built from user preferences and the network scheduler. Its only consumer is
  // DownloaderCreator.
  private Provider<AuthDao> authDaoProvider;

  // Scoped background API service built from the shared Retrofit factory; BackgroundsDao is its
  // only reader.
  private Provider<BackgroundApiService> backgroundApiProvider;

  // Scoped DAO over the background API and the shared DownloaderCreator. The colours, images and
  // videos tab presenters all read this one instance.
  private Provider<BackgroundsDao> backgroundsDaoProvider;

  // Returns a fresh BuilderActivity sub-builder on each get(). Every map in this component lists
  // it under BuilderActivity.class, so a dispatcher can start a new activity subcomponent from any
  // host.
  private Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder> builderActivitySubcomponentBuilderProvider;

  // Scoped wrapper over the one Analytics. The builder screens, the share screen, the section tabs
  // and several picker presenters share it.
  private Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  // Returns a new CameraActivity sub-builder per get(); the dispatcher seeds it with the activity
  // and builds it.
  private Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  // Scoped storage manager over Context, read by CameraPresenter and CameraPreviewPresenter, so
  // both camera screens use the same object.
  private Provider<CameraFileStorageManager> cameraFileStorageManagerProvider;

  // Scoped and built with no inputs. CameraActivity, both camera fragment presenters and
  // BuilderFragmentPresenter receive this one CameraSnapshotsManager, so all of them act on the
  // same object.
  private Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;

  // Scoped and input-free. MainActivityPresenter and every DeepLinkManager built for MainActivity
  // share this single notifier.
  private Provider<DeepLinksNotifier> deepLinksNotifierProvider;

  // Scoped download helper shared by UserDao, BackgroundsDao, StickersDao and TemplatesDao. It
  // depends on AuthDao, the cache maker and network status.
  private Provider<DownloaderCreator> downloaderCreatorProvider;

  // Returns a new EditTextStickerActivity sub-builder on each get().
  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder> editTextStickerActivitySubcomponentBuilderProvider;

  // Scoped Fetch client from the network module; it is reached only through rxFetchProvider.
  private Provider<Fetch> fetchProvider;

  // Scoped authenticator. It is injected into MainActivity and is an input of the
  // urgent-notification node, so both use the same object.
  private Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

  // Returns a new FirebaseMessagingService sub-builder per get(); the service dispatcher resolves
  // the service class to it.
  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder> firebaseMessagingServiceSubcomponentBuilderProvider;

  // Scoped font source used by every TextHelper built here: the edit-text screen, both camera
  // fragments, the text stickers tab and the builder canvas.
  private Provider<FontProvider> fontProvider;

  // Scoped and input-free. The same ForegroundNotifier is injected into App and passed to UserDao.
  private Provider<ForegroundNotifier> foregroundNotifierProvider;

  // Returns a new ForgotPasswordActivity sub-builder on each get().
  private Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  // Scoped so the main client gets one headers interceptor; it reads user preferences and the user
  // agent.
  private Provider<HeadersInterceptor> headersInterceptorProvider;

  // Scoped image loader from AppModule. Every holder manager, tip fragment, preview fragment and
  // builder fragment receives this one instance.
  private Provider<ImageLoader> imageLoaderProvider;

  // Returns a new LoginActivity sub-builder on each get().
  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  // Scoped DAO over the user API, shared by LoginPresenter and ForgotPasswordPresenter.
  private Provider<LoginDao> loginDaoProvider;

  // Returns a new LogoutService sub-builder on each get().
  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder> logoutServiceSubcomponentBuilderProvider;

  // Returns a new MainActivity sub-builder on each get().
  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  // Returns a new MaintenanceActivity sub-builder on each get().
  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder> maintenanceActivitySubcomponentBuilderProvider;

  // Scoped interceptor wrapping the shared MaintenanceManager; it is one of the five interceptors
  // of the main client.
  private Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  // One MaintenanceManager per component. The maintenance interceptor, every BaseActivity and
  // MaintenanceActivity receive the same instance, so whatever state it holds is seen on all of
  // them.
  private Provider<MaintenanceManager> maintenanceManagerProvider;

  // Scoped, built from Context and Analytics. DownloaderCreator, FirebaseAuthenticator, the
  // refresh-token interceptor and MainActivityPresenter all read it.
  private Provider<NetworkStatusManager> networkStatusManagerProvider;

  // Scoped token DAO injected into LogoutService and passed to MainActivityPresenter.
  private Provider<NotificationTokenDao> notificationTokenDaoProvider;

  // Scoped over Context; only FirebaseMessagingService receives it.
  private Provider<NotificationsManager> notificationsManagerProvider;

  // Returns a new PermissionDialog sub-builder; the dialog is listed in the root map, so any
  // host's dispatcher can inject it.
  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder> permissionDialogSubcomponentBuilderProvider;

  // Returns a new PostActivity sub-builder on each get().
  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder> postActivitySubcomponentBuilderProvider;

  // Returns a new PostHistoryActivity sub-builder on each get().
  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder> postHistoryActivitySubcomponentBuilderProvider;

  // Scoped over Context and Gson. The post, history, share and builder presenters all use this one
  // store.
  private Provider<PostHistoryPreferences> postHistoryPreferencesProvider;

  // HTTP cache for the Glide client, kept apart from provideCacheProvider2, which backs the main
  // API client.
  private Provider<Cache> provideCacheProvider;

  // HTTP cache for the main API client, created by the network module from Context.
  private Provider<Cache> provideCacheProvider2;

  // Scoped computation scheduler, used by the post creator factory and BuilderFragmentPresenter.
  private Provider<Scheduler> provideComputationSchedulerProvider;

  // Context from AppModule given the App seed. Scoped, and the input of most other root providers,
  // so it is assigned right after the seed in initialize.
  private Provider<Context> provideContextProvider;

  // Scoped Gson shared by the interceptors API service, Retrofit, the cache maker and post-history
  // preferences.
  private Provider<Gson> provideGsonProvider;

  // Scoped API service built from Gson, the network scheduler and the TLS interceptor, without the
  // main client. MaintenanceManager and the refresh-token interceptor use it.
  private Provider<InterceptorsApiService> provideInterceptorsApiServiceProvider;

  // Scoped scheduler from SchedulersModule, passed as the network scheduler to Retrofit, DAOs,
  // Analytics and presenters.
  private Provider<Scheduler> provideNetworkSchedulerProvider;

  // Scoped Glide OkHttp client with the Glide cache and the curl and TLS interceptors; it is
  // injected only into GlideConfigModule.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Scoped main client used by Retrofit: the network cache plus the curl, headers, maintenance,
  // refresh-token and TLS interceptors.
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  // Scoped scheduler from SchedulersModule, given to presenters and managers as the UI scheduler.
  private Provider<Scheduler> provideUiSchedulerProvider;

  // Returns a new QuickTipsActivity sub-builder on each get().
  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder> quickTipsActivitySubcomponentBuilderProvider;

  // Wraps the App passed to Builder.seedInstance; the Context provider is derived from it.
  private Provider<App> seedInstanceProvider;

  // Returns a new SettingsActivity sub-builder on each get().
  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  // Returns a new SharePostActivity sub-builder on each get().
  private Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder> sharePostActivitySubcomponentBuilderProvider;

  // Returns a new SingleTipActivity sub-builder on each get().
  private Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder> singleTipActivitySubcomponentBuilderProvider;

  // Scoped sticker API service over the shared Retrofit factory; StickersDao is its only reader.
  private Provider<StickerApiService> stickersApiProvider;

  // Scoped DAO over the sticker API and DownloaderCreator. The image and text sticker tab
  // presenters share it.
  private Provider<StickersDao> stickersDaoProvider;

  // Returns a new TemplateGroupActivity sub-builder on each get().
  private Provider<ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder> templateGroupActivitySubcomponentBuilderProvider;

  // Scoped templates API service over the Retrofit factory, read only by TemplatesDao.
  private Provider<TemplatesApiService> templatesApiProvider;

  // Scoped DAO read by TemplateGroupPresenter, SectionTabPresenter and MainActivityPresenter.
  private Provider<TemplatesDao> templatesDaoProvider;

  // Returns a new TermsActivity sub-builder on each get().
  private Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilderProvider;

  // Returns a new TipListActivity sub-builder on each get().
  private Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder> tipListActivitySubcomponentBuilderProvider;

  // Scoped node built from FirebaseAuthenticator and user preferences. Each UrgentMessageManager
  // built for MainActivity wraps this same node.
  private Provider<UrgentNotificationFirebaseNode> urgentNotificationFirebaseNodeProvider;

  // Scoped user API service. UserDao, FirebaseAuthenticator, NotificationTokenDao and LoginDao are
  // all built on it.
  private Provider<UserApiService> userApiProvider;

  // Scoped DAO over the user API, DownloaderCreator and ForegroundNotifier, used by the Settings,
  // Feedback, Terms, Login and Main presenters.
  private Provider<UserDao> userDaoProvider;

  // Scoped user preferences over Context, the most widely shared object here: interceptors,
  // Analytics, DAOs, presenters and several screens read it.
  private Provider<UserPreferences> userPreferencesProvider;

  // Scoped ExoPlayer cache from CacheModule; every ExoPlayerUtils built here receives it.
  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> videoCacheProvider;

  // Scoped over Context, RxFetch and the network scheduler. The post creator factory built for
  // BuilderFragment uses it.
  private Provider<VideoDownloadManager> videoDownloadManagerProvider;

  // Kept so getCacheManager() can call the module after construction; it is the same object as
  // builder.cacheModule.
  private CacheModule cacheModule;

  // Copies the cache module before initialize runs. initialize reads the other modules straight
  // from the builder, so the builder must have finished build's defaulting before this constructor
  // is called.
  private DaggerAppComponent(Builder builder) {
    // Must be assigned here because initialize does not set this field, and getCacheManager()
    // reads it.
    cacheModule = builder.cacheModule;
    initialize(builder);
  }

  // Entry point. A caller sets the App through seedInstance and then calls build; build fills any
  // missing modules with defaults and refuses to run without the App.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on each call with one entry per activity, service and PermissionDialog, each
  // pointing at a provider of fresh sub-builders. The raw Provider casts let differently typed
  // builders share one value type; the dispatcher treats each as an AndroidInjector.Factory and
  // calls create(instance), which seeds and builds the sub-builder.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Capacity 19 matches the nineteen put calls below. Nested subcomponents build their own
    // copies of this list, so an entry added here is not seen by them until added to each copy.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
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
        .put(PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider)
        .put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider)
        .put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider)
        .put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider)
        .put(
            FirebaseMessagingService.class,
            (Provider) firebaseMessagingServiceSubcomponentBuilderProvider)
        .build();
  }

  // New dispatcher per call over the root map; the second, empty map would hold class-name keys.
  // Injecting an object looks up its exact runtime class: a MainActivity finds its sub-builder,
  // while a class with no entry makes the dispatcher throw IllegalArgumentException.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Same nineteen entries typed for broadcast receivers; none of the keys is a BroadcastReceiver.
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Framework Fragment dispatcher over the same map; MaintenanceActivity is the screen here that
  // receives it, as its framework fragment injector.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Service dispatcher; LogoutService and FirebaseMessagingService are the two keys it can
  // resolve.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // ContentProvider dispatcher over the same nineteen entries, none of which is a ContentProvider.
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // AndroidX fragment dispatcher used for App and for screens that register no fragments of their
  // own, such as TipListActivity and PermissionDialog. Child fragments of those hosts can resolve
  // only against the nineteen root keys.
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            (Map)
                getMapOfClassOfAndProviderOfFactoryOf(),
            (Map)
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Calls the module's cache-maker method directly on each call, with the scoped Context and Gson;
  // getLogoutHelper() is its only caller.
  private CacheManager getCacheManager() {
    return CacheModule_GetCacheMakerFactory.proxyGetCacheMaker(cacheModule, provideContextProvider.get(), provideGsonProvider.get());
  }

  // Builds a new LogoutHelper per call from Context, a CacheManager from getCacheManager() and
  // user preferences. Every dialog, Settings, Terms, Login and Main receives its own helper,
  // separate from the one logoutHelperProvider hands the refresh-token interceptor.
  private LogoutHelper getLogoutHelper() {
    return new LogoutHelper(provideContextProvider.get(), getCacheManager(), userPreferencesProvider.get());
  }

  // Assigns every root provider once. Factories copy the provider references they are given, so
  // each field must be assigned before any factory that takes it; moving a line above its inputs
  // would capture null and fail on first use. Builder-provider fields come first because they
  // create builders only when a dispatcher asks.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers rather than factories: each get() returns a new builder, and as inner
    // classes they can reach the root fields, so a subcomponent reads root providers at injection
    // time, after initialize has finished.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    this.termsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder get() {
            return new TermsActivitySubcomponentBuilder();
          }
        };

    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder
              get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };

    this.builderActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder get() {
            return new BuilderActivitySubcomponentBuilder();
          }
        };

    this.cameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder get() {
            return new CameraActivitySubcomponentBuilder();
          }
        };

    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };

    this.editTextStickerActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder
              get() {
            return new EditTextStickerActivitySubcomponentBuilder();
          }
        };

    this.sharePostActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder get() {
            return new SharePostActivitySubcomponentBuilder();
          }
        };

    this.maintenanceActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder get() {
            return new MaintenanceActivitySubcomponentBuilder();
          }
        };

    this.templateGroupActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder
              get() {
            return new TemplateGroupActivitySubcomponentBuilder();
          }
        };

    this.quickTipsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder get() {
            return new QuickTipsActivitySubcomponentBuilder();
          }
        };

    this.singleTipActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder get() {
            return new SingleTipActivitySubcomponentBuilder();
          }
        };

    this.tipListActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder get() {
            return new TipListActivitySubcomponentBuilder();
          }
        };

    this.postHistoryActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder get() {
            return new PostHistoryActivitySubcomponentBuilder();
          }
        };

    this.postActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_PostActivity.PostActivitySubcomponent.Builder get() {
            return new PostActivitySubcomponentBuilder();
          }
        };

    this.permissionDialogSubcomponentBuilderProvider =
        new Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder>() {
          @Override
          public ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder get() {
            return new PermissionDialogSubcomponentBuilder();
          }
        };

    this.logoutServiceSubcomponentBuilderProvider =
        new Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder get() {
            return new LogoutServiceSubcomponentBuilder();
          }
        };

    this.firebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder
              get() {
            return new FirebaseMessagingServiceSubcomponentBuilder();
          }
        };

    // Scoped and input-free, so it can sit first among the object providers without depending on
    // anything later.
    this.foregroundNotifierProvider =
        DoubleCheck.provider(ForegroundNotifier_Factory.create());

    // InstanceFactory around the App that Builder.build already checked for null, so this cannot
    // receive a null seed.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // Every Context-dependent provider below captures this field, so it has to stay directly after
    // the seed; the App seed is its only input besides the module.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, seedInstanceProvider));

    // Glide's HTTP cache needs Context, hence it follows 942; the Glide client below captures it.
    this.provideCacheProvider =
        DoubleCheck.provider(
            GlideDaggerModule_ProvideCacheFactory.create(
                builder.glideDaggerModule, provideContextProvider));

    // Unscoped; both clients below take this same factory, so each client's build calls the module
    // separately.
    this.provideOk2CurlInterceptorProvider =
        NetworkModule_ProvideOk2CurlInterceptorFactory.create(builder.networkModule);

    // Unscoped TLS interceptor factory over Context; the three consumers below each receive a new
    // instance.
    this.updatableTLSInterceptorProvider =
        UpdatableTLSInterceptor_Factory.create(provideContextProvider);

    // Glide's client: the Glide cache plus the curl and TLS interceptors, without the header,
    // maintenance or refresh-token interceptors of the main client assigned at 1039.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            GlideDaggerModule_ProvideOkHttpClientFactory.create(
                builder.glideDaggerModule,
                provideCacheProvider,
                provideOk2CurlInterceptorProvider,
                updatableTLSInterceptorProvider));

    // Scoped Gson with no inputs besides the module; it must precede the interceptors API service,
    // the cache maker, Retrofit and post-history preferences, which capture it.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // Scoped network scheduler, assigned early because many later factories capture it.
    this.provideNetworkSchedulerProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideNetworkSchedulerFactory.create(builder.schedulersModule));

    // Built from Gson, the network scheduler and the TLS interceptor, not from the main client.
    // The main client depends on this service through MaintenanceManager and the refresh-token
    // interceptor, so this must be assigned before both of them.
    this.provideInterceptorsApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideInterceptorsApiServiceFactory.create(
                builder.networkModule,
                provideGsonProvider,
                provideNetworkSchedulerProvider,
                updatableTLSInterceptorProvider));

    // Scoped UI scheduler; MaintenanceManager on the next statement needs it.
    this.provideUiSchedulerProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideUiSchedulerFactory.create(builder.schedulersModule));

    // Needs the interceptors API service and both schedulers, so it follows 980; the maintenance
    // interceptor at 1013 captures it.
    this.maintenanceManagerProvider =
        DoubleCheck.provider(
            MaintenanceManager_Factory.create(
                provideInterceptorsApiServiceProvider,
                provideNetworkSchedulerProvider,
                provideUiSchedulerProvider));

    // Preferences over Context. Analytics, the headers interceptor, the refresh-token interceptor
    // and several DAOs take it, so it comes before all of them.
    this.userPreferencesProvider =
        DoubleCheck.provider(UserPreferences_Factory.create(provideContextProvider));

    // Analytics needs Context, user preferences and the network scheduler, all assigned above.
    this.analyticsProvider =
        DoubleCheck.provider(
            Analytics_Factory.create(
                provideContextProvider, userPreferencesProvider, provideNetworkSchedulerProvider));

    // The main client's HTTP cache, distinct from Glide's cache at 946 though built from the same
    // Context.
    this.provideCacheProvider2 =
        DoubleCheck.provider(
            NetworkModule_ProvideCacheFactory.create(
                builder.networkModule, provideContextProvider));

    // Unscoped user agent from Context; read once by the scoped headers interceptor on the next
    // statement.
    this.provideUserAgentProvider =
        NetworkModule_ProvideUserAgentFactory.create(
            builder.networkModule, provideContextProvider);

    // Scoped headers interceptor over user preferences and the user agent, both assigned just
    // above.
    this.headersInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_HeadersInterceptorFactory.create(
                builder.networkModule, userPreferencesProvider, provideUserAgentProvider));

    // Scoped interceptor wrapping the shared MaintenanceManager from 984.
    this.maintenanceInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_MaintenanceInterceptorFactory.create(
                builder.networkModule, maintenanceManagerProvider));

    // Unscoped cache-maker factory; it must be set before logoutHelperProvider and
    // downloaderCreatorProvider capture it.
    this.getCacheMakerProvider =
        CacheModule_GetCacheMakerFactory.create(
            builder.cacheModule, provideContextProvider, provideGsonProvider);

    // Unscoped LogoutHelper factory over Context, the cache maker and preferences; the
    // refresh-token interceptor below needs it.
    this.logoutHelperProvider =
        LogoutHelper_Factory.create(provideContextProvider, getCacheMakerProvider,
            userPreferencesProvider);

    // Scoped NetworkStatusManager over Context and Analytics. The refresh-token interceptor,
    // DownloaderCreator and FirebaseAuthenticator capture it, so it precedes them.
    this.networkStatusManagerProvider =
        DoubleCheck.provider(
            NetworkStatusManager_Factory.create(provideContextProvider, analyticsProvider));

    // Unscoped; gathers preferences, the interceptors API service, Context, the LogoutHelper
    // factory and network status, all assigned above.
    this.refreshTokenInterceptorProvider =
        NetworkModule_RefreshTokenInterceptorFactory.create(
            builder.networkModule,
            userPreferencesProvider,
            provideInterceptorsApiServiceProvider,
            provideContextProvider,
            logoutHelperProvider,
            networkStatusManagerProvider);

    // Scoped main client: the network cache plus five interceptors. All six inputs must already be
    // assigned, which is why it comes after the refresh-token interceptor.
    this.provideOkHttpClientProvider2 =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideCacheProvider2,
                provideOk2CurlInterceptorProvider,
                headersInterceptorProvider,
                maintenanceInterceptorProvider,
                refreshTokenInterceptorProvider,
                updatableTLSInterceptorProvider));

    // Unscoped Retrofit factory over Gson, the main client and the network scheduler; each scoped
    // API service below asks it once.
    this.provideRetrofitProvider =
        NetworkModule_ProvideRetrofitFactory.create(
            builder.networkModule,
            provideGsonProvider,
            provideOkHttpClientProvider2,
            provideNetworkSchedulerProvider);

    // Scoped user API. UserDao, FirebaseAuthenticator, NotificationTokenDao and LoginDao capture
    // it.
    this.userApiProvider =
        DoubleCheck.provider(
            ApiServiceModule_UserApiFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));

    // Scoped AuthDao from user preferences and the network scheduler; DownloaderCreator needs it
    // next.
    this.authDaoProvider =
        DoubleCheck.provider(
            AuthDao_Factory.create(userPreferencesProvider, provideNetworkSchedulerProvider));

    // Scoped DownloaderCreator shared by four DAOs; its inputs, including the unscoped cache
    // maker, are all set above.
    this.downloaderCreatorProvider =
        DoubleCheck.provider(
            DownloaderCreator_Factory.create(
                provideNetworkSchedulerProvider,
                authDaoProvider,
                getCacheMakerProvider,
                networkStatusManagerProvider));

    // Scoped UserDao from the user API, DownloaderCreator and ForegroundNotifier, all assigned
    // above.
    this.userDaoProvider =
        DoubleCheck.provider(
            UserDao_Factory.create(
                userApiProvider, downloaderCreatorProvider, foregroundNotifierProvider));

    // Unscoped; captured only by FirebaseAuthenticator on the next statement.
    this.firebaseRxAuthProvider =
        FirebaseRxAuth_Factory.create(provideContextProvider, provideUiSchedulerProvider);

    // Scoped authenticator over the user API, preferences, network scheduler, FirebaseRxAuth and
    // network status; the urgent-notification node right after captures it.
    this.firebaseAuthenticatorProvider =
        DoubleCheck.provider(
            FirebaseAuthenticator_Factory.create(
                userApiProvider,
                userPreferencesProvider,
                provideNetworkSchedulerProvider,
                firebaseRxAuthProvider,
                networkStatusManagerProvider));

    // Scoped node over the authenticator and user preferences.
    this.urgentNotificationFirebaseNodeProvider =
        DoubleCheck.provider(
            UrgentNotificationFirebaseNode_Factory.create(
                firebaseAuthenticatorProvider, userPreferencesProvider));

    // Scoped app preferences over Context; no provider below depends on it.
    this.appPreferencesProvider =
        DoubleCheck.provider(AppPreferences_Factory.create(provideContextProvider));

    // Scoped background API from the shared Retrofit factory; BackgroundsDao follows.
    this.backgroundApiProvider =
        DoubleCheck.provider(
            ApiServiceModule_BackgroundApiFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));

    // Scoped BackgroundsDao over the background API and DownloaderCreator; the three background
    // tab presenters share it.
    this.backgroundsDaoProvider =
        DoubleCheck.provider(
            BackgroundsDao_Factory.create(backgroundApiProvider, downloaderCreatorProvider));

    // Scoped sticker API from Retrofit; StickersDao follows.
    this.stickersApiProvider =
        DoubleCheck.provider(
            ApiServiceModule_StickersApiFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));

    // Scoped StickersDao for the sticker tab presenters.
    this.stickersDaoProvider =
        DoubleCheck.provider(
            StickersDao_Factory.create(stickersApiProvider, downloaderCreatorProvider));

    // Scoped templates API from Retrofit, captured by TemplatesDao below.
    this.templatesApiProvider =
        DoubleCheck.provider(
            ApiServiceModule_TemplatesApiFactory.create(
                builder.apiServiceModule, provideRetrofitProvider));

    // Scoped camera file storage over Context.
    this.cameraFileStorageManagerProvider =
        DoubleCheck.provider(
            CameraFileStorageManager_Factory.create(provideContextProvider));

    // Scoped TemplatesDao; placed after templatesApiProvider, which it captures.
    this.templatesDaoProvider =
        DoubleCheck.provider(
            TemplatesDao_Factory.create(templatesApiProvider, downloaderCreatorProvider));

    // Scoped token DAO from the user API, user preferences and both schedulers.
    this.notificationTokenDaoProvider =
        DoubleCheck.provider(
            NotificationTokenDao_Factory.create(
                userApiProvider,
                userPreferencesProvider,
                provideNetworkSchedulerProvider,
                provideUiSchedulerProvider));

    // Scoped, with no inputs.
    this.deepLinksNotifierProvider =
        DoubleCheck.provider(DeepLinksNotifier_Factory.create());

    // Unscoped image sizes over Context, captured by the image loader on the next statement.
    this.imageSizesProvider = ImageSizes_Factory.create(provideContextProvider);

    // Scoped ImageLoader from AppModule with Context and image sizes.
    this.imageLoaderProvider =
        DoubleCheck.provider(
            AppModule_ImageLoaderFactory.create(
                builder.appModule, provideContextProvider, imageSizesProvider));

    // Scoped wrapper over the one Analytics.
    this.builderAnalyticsManagerProvider =
        DoubleCheck.provider(BuilderAnalyticsManager_Factory.create(analyticsProvider));

    // Scoped LoginDao over the user API.
    this.loginDaoProvider =
        DoubleCheck.provider(LoginDao_Factory.create(userApiProvider));

    // Scoped FontProvider over Context.
    this.fontProvider =
        DoubleCheck.provider(FontProvider_Factory.create(provideContextProvider));

    // Scoped ExoPlayer cache from CacheModule over Context.
    this.videoCacheProvider =
        DoubleCheck.provider(
            CacheModule_VideoCacheFactory.create(builder.cacheModule, provideContextProvider));

    // Scoped computation scheduler from SchedulersModule.
    this.provideComputationSchedulerProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideComputationSchedulerFactory.create(builder.schedulersModule));

    // Scoped Fetch client from the network module over Context.
    this.fetchProvider =
        DoubleCheck.provider(
            NetworkModule_FetchFactory.create(builder.networkModule, provideContextProvider));

    // Unscoped RxFetch over the scoped Fetch client; it must follow 1165.
    this.rxFetchProvider = RxFetch_Factory.create(fetchProvider);

    // Scoped download manager over Context, RxFetch and the network scheduler.
    this.videoDownloadManagerProvider =
        DoubleCheck.provider(
            VideoDownloadManager_Factory.create(
                provideContextProvider, rxFetchProvider, provideNetworkSchedulerProvider));

    // Scoped post-history store over Context and Gson.
    this.postHistoryPreferencesProvider =
        DoubleCheck.provider(
            PostHistoryPreferences_Factory.create(provideContextProvider, provideGsonProvider));

    // Scoped snapshots manager with no inputs.
    this.cameraSnapshotsManagerProvider =
        DoubleCheck.provider(CameraSnapshotsManager_Factory.create());

    // Scoped notifications manager over Context; the last root provider, needed only by
    // FirebaseMessagingService.
    this.notificationsManagerProvider =
        DoubleCheck.provider(NotificationsManager_Factory.create(provideContextProvider));
  }

  private Provider<ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder>
      builderActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent.Builder>
      editTextStickerActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder>
      firebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder>
      logoutServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent.Builder>
      maintenanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder>
      permissionDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_PostActivity.PostActivitySubcomponent.Builder>
      postActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent.Builder>
      postHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent.Builder>
      quickTipsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SharePostActivity.SharePostActivitySubcomponent.Builder>
      sharePostActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent.Builder>
      singleTipActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent.Builder>
      templateGroupActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TermsActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TipListActivity.TipListActivitySubcomponent.Builder>
      tipListActivitySubcomponentBuilderProvider;

  // Called by the App to fill its members; the work is in injectApp.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Fills App's dagger.android fields: five framework dispatchers, the set-injected flag, the
  // support fragment dispatcher and the ForegroundNotifier. Each getter builds a new map and
  // dispatcher, so the six injectors are separate objects holding the same nineteen entries.
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Records on the DaggerApplication that member injection has run, after its framework
    // injectors are set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    // Same scoped instance that UserDao received, so App and UserDao hold one ForegroundNotifier.
    App_MembersInjector.injectForegroundNotifier(instance, foregroundNotifierProvider.get());
    return instance;
  }

  // Entry for the Glide configuration module, which has no subcomponent of its own.
  @Override
  public void inject(GlideConfigModule glideConfigModule) {
    injectGlideConfigModule(glideConfigModule);
  }

  // Gives Glide the scoped Glide client from 957, not the main API client.
  private GlideConfigModule injectGlideConfigModule(GlideConfigModule instance) {
    GlideConfigModule_MembersInjector.injectOkhttp(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  // Subcomponent for FirebaseMessagingService; it keeps no state because every member it sets
  // comes from root singletons.
  private final class FirebaseMessagingServiceSubcomponentImpl
      implements ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent {
    private FirebaseMessagingServiceSubcomponentImpl(
        FirebaseMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(FirebaseMessagingService firebaseMessagingService) {
      injectFirebaseMessagingService(firebaseMessagingService);
    }

    private FirebaseMessagingService injectFirebaseMessagingService(
        FirebaseMessagingService instance) {
      // Both members are root singletons, so every service instance shares the same preferences
      // and notifications manager.
      FirebaseMessagingService_MembersInjector.injectUserPreferences(
          instance, userPreferencesProvider.get());
      FirebaseMessagingService_MembersInjector.injectNotificationsManager(
          instance, notificationsManagerProvider.get());
      return instance;
    }
  }

  // Receives the service from the dispatcher's create call; the seed is stored only so build can
  // check it.
  private final class FirebaseMessagingServiceSubcomponentBuilder
      extends ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Builder {
    private FirebaseMessagingService seedInstance;

    @Override
    public ServiceModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent
        build() {
      // Throws IllegalStateException when no service was seeded; seedInstance itself rejects null
      // with NullPointerException, so a seeded builder passes.
      Preconditions.checkBuilderRequirement(seedInstance, FirebaseMessagingService.class);
      return new FirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // LogoutService's subcomponent; it injects only the scoped NotificationTokenDao.
  private final class LogoutServiceSubcomponentImpl
      implements ServiceModule_LogoutService.LogoutServiceSubcomponent {
    private LogoutServiceSubcomponentImpl(
        LogoutServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(LogoutService logoutService) {
      injectLogoutService(logoutService);
    }

    private LogoutService injectLogoutService(LogoutService instance) {
      LogoutService_MembersInjector.injectTokenDao(instance, notificationTokenDaoProvider.get());
      return instance;
    }
  }

  // Seeded by the dispatcher; build fails if seedInstance was never called.
  private final class LogoutServiceSubcomponentBuilder
      extends ServiceModule_LogoutService.LogoutServiceSubcomponent.Builder {
    private LogoutService seedInstance;

    @Override
    public ServiceModule_LogoutService.LogoutServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LogoutService.class);
      return new LogoutServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogoutService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // PermissionDialog's subcomponent; it owns no child builders, so the dialog's child injector is
  // the root support dispatcher.
  private final class PermissionDialogSubcomponentImpl
      implements ActivityModule_PermissionDialog.PermissionDialogSubcomponent {
    private PermissionDialogSubcomponentImpl(
        PermissionDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(PermissionDialog permissionDialog) {
      injectPermissionDialog(permissionDialog);
    }

    private PermissionDialog injectPermissionDialog(PermissionDialog instance) {
      // Children of this dialog resolve against the nineteen root keys only; a child fragment
      // class missing there cannot be injected through it.
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // A new LogoutHelper per dialog instance, from getLogoutHelper().
      TemplateDialog_MembersInjector.injectLogoutHelper(instance, getLogoutHelper());
      return instance;
    }
  }

  // Stores the dialog only for the build check.
  private final class PermissionDialogSubcomponentBuilder
      extends ActivityModule_PermissionDialog.PermissionDialogSubcomponent.Builder {
    private PermissionDialog seedInstance;

    @Override
    public ActivityModule_PermissionDialog.PermissionDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PermissionDialog.class);
      return new PermissionDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PermissionDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // PostActivity's subcomponent. It keeps the activity so module methods can read its file path
  // and share clicks, and registers the preview fragment and DeleteDialog builders in its own map.
  private final class PostActivitySubcomponentImpl
      implements ActivityModule_PostActivity.PostActivitySubcomponent {
    private PostActivity seedInstance;

    private Provider<PostActivity> seedInstanceProvider;

    private Provider<
            PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder>
        postPreviewFragmentSubcomponentBuilderProvider;

    private Provider<PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.Builder>
        deleteDialogSubcomponentBuilderProvider;

    /**
     * Sets seedInstance before initialize; getString and getObservableOfUnit later read this
     * field.
     */
    private PostActivitySubcomponentImpl(
        PostActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    /**
     * Creates the two child builder providers and wraps the seed. The providers return fresh
     * builders that the activity's map exposes to its fragments.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PostActivitySubcomponentBuilder builder) {
      this.postPreviewFragmentSubcomponentBuilderProvider =
          new Provider<
              PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder>() {
            @Override
            public PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder
                get() {
              return new PA_M_PPF_PostPreviewFragmentSubcomponentBuilder();
            }
          };
      this.deleteDialogSubcomponentBuilderProvider =
          new Provider<PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.Builder>() {
            @Override
            public PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.Builder get() {
              return new DeleteDialogSubcomponentBuilder();
            }
          };
      // Captured by the preview fragment's video player factory, which ties the player to this
      // activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    }

    /**
     * Nineteen root entries plus PostPreviewFragment and DeleteDialog give capacity 21; the root
     * builder providers are read from the enclosing component.
     */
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
          .put(
              TemplateGroupActivity.class, (Provider) templateGroupActivitySubcomponentBuilderProvider)
          .put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider)
          .put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider)
          .put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider)
          .put(PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider)
          .put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider)
          .put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider)
          .put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider)
          .put(
              FirebaseMessagingService.class, (Provider) firebaseMessagingServiceSubcomponentBuilderProvider)
          .put(PostPreviewFragment.class, (Provider) postPreviewFragmentSubcomponentBuilderProvider)
          .put(DeleteDialog.class, (Provider) deleteDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fragments hosted by PostActivity, including the preview fragment and DeleteDialog, resolve
     * through this map; the second map is String-keyed and empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * New AnalyticsActivity per call over the one Analytics.
     */
    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * Reads the post's file path from the activity through the module; called each time a
     * presenter is built.
     */
    private String getString() {
      return PostActivity_Module_FilePathFactory.proxyFilePath(seedInstance);
    }

    /**
     * A new MediaStoreManager per presenter over the shared Context.
     */
    private MediaStoreManager getMediaStoreManager() {
      return new MediaStoreManager(provideContextProvider.get());
    }

    /**
     * The activity's share-click stream, obtained through the module each time a presenter is
     * built.
     */
    private Observable<Unit> getObservableOfUnit() {
      return PostActivity_Module_ShareClickFactory.proxyShareClick(seedInstance);
    }

    /**
     * A new PostPresenter per injection: path, history preferences, user preferences, media store,
     * UI scheduler and share clicks, in constructor order.
     */
    private PostPresenter getPostPresenter() {
      return new PostPresenter(
          getString(),
          postHistoryPreferencesProvider.get(),
          userPreferencesProvider.get(),
          getMediaStoreManager(),
          provideUiSchedulerProvider.get(),
          getObservableOfUnit());
    }

    @Override
    public void inject(PostActivity postActivity) {
      injectPostActivity(postActivity);
    }

    /**
     * Sets BaseActivity's three members first, then PostActivity's presenter and the shared
     * Analytics.
     */
    private PostActivity injectPostActivity(PostActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      PostActivity_MembersInjector.injectPresenter(instance, getPostPresenter());
      PostActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }

    private final class PA_M_PPF_PostPreviewFragmentSubcomponentImpl
        implements PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent {

      private PostPreviewFragment seedInstance;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private PostPreviewFragment.Module module;
    }

    /**
     * Builder for DeleteDialog inside PostActivity; it needs the dialog as seed before build.
     */
    private final class DeleteDialogSubcomponentBuilder
        extends PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent.Builder {
      private DeleteDialog seedInstance;

      @Override
      public PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent build() {
        // A DeleteDialog never passed to seedInstance makes build throw IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, DeleteDialog.class);
        return new DeleteDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * DeleteDialog subcomponent with no state of its own.
     */
    private final class DeleteDialogSubcomponentImpl
        implements PostActivity_Module_DeleteDialog.DeleteDialogSubcomponent {
      private DeleteDialogSubcomponentImpl(DeleteDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(DeleteDialog deleteDialog) {
        injectDeleteDialog(deleteDialog);
      }

      /**
       * The child injector comes from PostActivity's map, so the dialog's children can be any
       * class listed there; the LogoutHelper is new per dialog.
       */
      private DeleteDialog injectDeleteDialog(DeleteDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(instance, getLogoutHelper());
        return instance;
      }
    }
  }

  // PostActivity subcomponent that sets only BaseActivity's three members and holds the preview
  // fragment classes.
  private final class PostActivitySubcomponentImpl implements ActivityModule_PostActivity.PostActivitySubcomponent {
    private PostActivity seedInstance;

    private Provider<PostActivity> seedInstanceProvider;

    private PostActivitySubcomponentImpl(PostActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * Copies the seed and wraps it; the nested preview fragment's player factory captures
     * seedInstanceProvider.
     */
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

    /**
     * Preview fragment builder under PostActivity. It has no module setter, so build creates a
     * default PostPreviewFragment.Module each time.
     */
    private final class PA_M_PPF_PostPreviewFragmentSubcomponentBuilder extends PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder {
      private PostPreviewFragment seedInstance;

      private PostPreviewFragment.Module module;

      @Override
      public PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent build() {
        if (module == null) {
          this.module = new PostPreviewFragment.Module();
        }
        // Checked after the module default, so a missing seed still throws even though a module
        // was made.
        Preconditions.checkBuilderRequirement(seedInstance, PostPreviewFragment.class);
        return new PA_M_PPF_PostPreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PostPreviewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Preview fragment subcomponent. Its player and player manager are scoped, so one of each
     * exists per fragment subcomponent.
     */
    private final class PA_M_PPF_PostPreviewFragmentSubcomponentImpl implements PostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent {
      private PostPreviewFragment seedInstance;

      private PostPreviewFragment.Module module;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      /**
       * Copies seed and module before initialize; initialize itself reads builder.module.
       */
      private PA_M_PPF_PostPreviewFragmentSubcomponentImpl(PA_M_PPF_PostPreviewFragmentSubcomponentBuilder builder) {

        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
        initialize(builder);

      }

      /**
       * Resolves the post file from the fragment through the module.
       */
      private PostFile getNamedPostFile() {
        return PostPreviewFragment_Module_PostFileFactory.proxyPostFile(module, seedInstance);
      }

      /**
       * New presenter per call, sharing the scoped VideoPlayerManager.
       */
      private PostPreviewPresenter getPostPreviewPresenter() {
        return new PostPreviewPresenter(getNamedPostFile(),videoPlayerManagerProvider.get());
      }

      /**
       * Order matters: the player and ExoPlayerUtils factories are created before the manager
       * factory that captures both.
       */
      private void initialize(final PA_M_PPF_PostPreviewFragmentSubcomponentBuilder builder) {
        // One SimpleExoPlayer per subcomponent, built from the enclosing PostActivity rather than
        // from the fragment.
        this.videoPlayerProvider = DoubleCheck.provider(PostPreviewFragment_Module_VideoPlayerFactory.create(builder.module, PostActivitySubcomponentImpl.this.seedInstanceProvider));
        // Unscoped utilities over the root video cache and Context; the scoped manager below asks
        // for them once.
        this.exoPlayerUtilsProvider = ExoPlayerUtils_Factory.create(DaggerAppComponent.this.videoCacheProvider, DaggerAppComponent.this.provideContextProvider);
        // Scoped manager combining the player, ExoPlayerUtils and the UI scheduler.
        this.videoPlayerManagerProvider = DoubleCheck.provider(PostPreviewFragment_Module_VideoPlayerManagerFactory.create(builder.module, videoPlayerProvider, exoPlayerUtilsProvider, DaggerAppComponent.this.provideUiSchedulerProvider));
      }

      @Override
      public void inject(PostPreviewFragment fragment) {
        injectPostPreviewFragment(fragment);
      }

      /**
       * Child fragments of the preview resolve against PostActivity's map; the presenter is new,
       * the image loader is the root singleton.
       */
      private PostPreviewFragment injectPostPreviewFragment(PostPreviewFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, PostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PostPreviewFragment_MembersInjector.injectPresenter(instance, getPostPreviewPresenter());
        PostPreviewFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }
  }

  // PostActivity builder; the dispatcher seeds it with the activity and then builds it.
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

  // PostHistoryActivity's subcomponent. Its adapter is scoped to this subcomponent, while the
  // holder manager factory is unscoped.
  private final class PostHistoryActivitySubcomponentImpl implements ActivityModule_PostHistoryActivity.PostHistoryActivitySubcomponent {
    private Provider<RxUniversalAdapter> adapterProvider;

    /**
     * Unscoped; each get creates a history post holder manager over the shared image loader.
     */
    private HistoryPostHolderManager_Factory historyPostHolderManagerProvider;

    private PostHistoryActivitySubcomponentImpl(PostHistoryActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * New presenter per injection over the history and user preference stores.
     */
    private PostHistoryPresenter getPostHistoryPresenter() {
      return new PostHistoryPresenter(postHistoryPreferencesProvider.get(),userPreferencesProvider.get());
    }

    /**
     * The holder manager factory is assigned first, since the scoped adapter factory captures it
     * together with an empty-state holder manager factory.
     */
    private void initialize(final PostHistoryActivitySubcomponentBuilder builder) {
      this.historyPostHolderManagerProvider = HistoryPostHolderManager_Factory.create(DaggerAppComponent.this.imageLoaderProvider);
      this.adapterProvider = DoubleCheck.provider(PostHistoryActivity_Module_AdapterFactory.create(historyPostHolderManagerProvider, HistoryEmptyHolderManager_Factory.create()));
    }

    @Override
    public void inject(PostHistoryActivity activity) {
      injectPostHistoryActivity(activity);
    }

    /**
     * This activity registers no fragments, so the fragment injector is the root support
     * dispatcher.
     */
    private PostHistoryActivity injectPostHistoryActivity(PostHistoryActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      PostHistoryActivity_MembersInjector.injectPresenter(instance, getPostHistoryPresenter());
      PostHistoryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  // Builder for PostHistoryActivity; seeded by the dispatcher, checked in build.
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

  // TipListActivity's subcomponent; it keeps no state.
  private final class TipListActivitySubcomponentImpl implements ActivityModule_TipListActivity.TipListActivitySubcomponent {
    private TipListActivitySubcomponentImpl(TipListActivitySubcomponentBuilder builder) {

    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * New adapter per call around a new TipItemViewHolderManager.
     */
    private RxUniversalAdapter getRxUniversalAdapter() {
      return TipListActivity_Module_AdapterFactory.proxyAdapter(new TipItemViewHolderManager());
    }

    @Override
    public void inject(TipListActivity activity) {
      injectTipListActivity(activity);
    }

    /**
     * Base members, a new adapter and a TipListPresenter built with no dependencies.
     */
    private TipListActivity injectTipListActivity(TipListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      TipListActivity_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
      TipListActivity_MembersInjector.injectPresenter(instance, new TipListPresenter());
      return instance;
    }
  }

  // Builder for TipListActivity; the seed is kept only for the build check.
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

  // SingleTipActivity subcomponent that registers a TipFragment builder in its own map.
  private final class SingleTipActivitySubcomponentImpl implements ActivityModule_SingleTipActivity.SingleTipActivitySubcomponent {
    private Provider<SingleTipActivity_Module_TipFragment.TipFragmentSubcomponent.Builder> tipFragmentSubcomponentBuilderProvider;

    private SingleTipActivitySubcomponentImpl(SingleTipActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Nineteen root entries plus TipFragment give capacity 20.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(TermsActivity.class, (Provider) termsActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(BuilderActivity.class, (Provider) builderActivitySubcomponentBuilderProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(EditTextStickerActivity.class, (Provider) editTextStickerActivitySubcomponentBuilderProvider).put(SharePostActivity.class, (Provider) sharePostActivitySubcomponentBuilderProvider).put(MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentBuilderProvider).put(TemplateGroupActivity.class, (Provider) templateGroupActivitySubcomponentBuilderProvider).put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider).put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider).put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider).put(PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider).put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider).put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider).put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider).put(FirebaseMessagingService.class, (Provider) firebaseMessagingServiceSubcomponentBuilderProvider).put(TipFragment.class, (Provider) tipFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Tip fragments under this activity resolve through the 20-entry map above.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * Provider returning a new TipFragment builder; nested so tip fragments reach this activity's
     * dispatcher.
     */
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

    /**
     * Only BaseActivity members; the fragment injector resolves TipFragment through this
     * activity's map.
     */
    private SingleTipActivity injectSingleTipActivity(SingleTipActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      return instance;
    }
  }

  // Builder for QuickTipsActivity; the seed is checked in build.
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

  // QuickTipsActivity subcomponent; like SingleTip it adds one TipFragment entry, with its own
  // builder type.
  private final class QuickTipsActivitySubcomponentImpl
      implements ActivityModule_QuickTipsActivity.QuickTipsActivitySubcomponent {
    private Provider<QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent.Builder>
        tipFragmentSubcomponentBuilderProvider;

    private QuickTipsActivitySubcomponentImpl(QuickTipsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The same nineteen root entries plus this activity's TipFragment builder, capacity 20.
     */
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

    /**
     * Tip fragments under QuickTips resolve through the map above.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * Creates the TipFragment builder provider before any injection can need it.
     */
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

    /**
     * Besides BaseActivity members, receives the shared user and app preferences.
     */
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
    /**
     * TipFragment builder for QuickTips; requires the fragment as seed.
     */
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
    /**
     * TipFragment subcomponent under QuickTips with no state of its own.
     */
    private final class QTA_M_TF_TipFragmentSubcomponentImpl
        implements QuickTipsActivity_Module_TipFragment.TipFragmentSubcomponent {
      private QTA_M_TF_TipFragmentSubcomponentImpl(QTA_M_TF_TipFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TipFragment instance) {
        injectTipFragment(instance);
      }

      /**
       * Child injector is QuickTips' dispatcher; the image loader is the root singleton.
       */
      private TipFragment injectTipFragment(TipFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, QuickTipsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        TipFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }
  }

  // Builder for SingleTipActivity; the dispatcher seeds it before build.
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
    /**
     * TipFragment builder for SingleTipActivity; requires the fragment as seed.
     */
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
    /**
     * TipFragment subcomponent under SingleTip with no state of its own.
     */
    private final class STA_M_TF_TipFragmentSubcomponentImpl
        implements SingleTipActivity_Module_TipFragment.TipFragmentSubcomponent {
      private STA_M_TF_TipFragmentSubcomponentImpl(STA_M_TF_TipFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TipFragment instance) {
        injectTipFragment(instance);
      }

      /**
       * Child injector is SingleTip's dispatcher; the image loader is the root singleton.
       */
      private TipFragment injectTipFragment(TipFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, SingleTipActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        TipFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }
  }

  // Builder for TemplateGroupActivity; the seed is checked in build.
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

  // TemplateGroupActivity subcomponent that keeps the activity for its group and section ids.
  private final class TemplateGroupActivitySubcomponentImpl
      implements ActivityModule_TemplateGroupActivity.TemplateGroupActivitySubcomponent {
    private Provider<RxUniversalAdapter> adapterProvider;

    private TemplateHolderManager_Factory templateHolderManagerProvider;

    private TemplateGroupActivity seedInstance;

    /**
     * Seed copied before initialize so the id getters can read it.
     */
    private TemplateGroupActivitySubcomponentImpl(TemplateGroupActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * Group id read from the activity through the static Module method.
     */
    private int getNamedInteger() {
      return TemplateGroupActivity.Module.group(seedInstance);
    }

    /**
     * Section id read from the activity the same way.
     */
    private int getNamedInteger2() {
      return TemplateGroupActivity.Module.section(seedInstance);
    }

    /**
     * Both ids are ints and the presenter takes group before section; swapping the getters would
     * still compile but would mix the two up.
     */
    private TemplateGroupPresenter getTemplateGroupPresenter() {
      return new TemplateGroupPresenter(
          provideUiSchedulerProvider.get(), getNamedInteger(), getNamedInteger2(), templatesDaoProvider.get());
    }

    /**
     * The holder manager factory is assigned first because the scoped adapter factory captures it.
     */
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

    /**
     * Base members from the root support dispatcher, then a new presenter and the scoped adapter.
     */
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

  // Builder for MaintenanceActivity; the seed is checked in build.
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

  // MaintenanceActivity subcomponent with no state.
  private final class MaintenanceActivitySubcomponentImpl
      implements ActivityModule_MaintenanceActivity.MaintenanceActivitySubcomponent {
    private MaintenanceActivitySubcomponentImpl(MaintenanceActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MaintenanceActivity instance) {
      injectMaintenanceActivity(instance);
    }

    /**
     * This activity receives DaggerAppCompatActivity's two fragment injectors, both over the root
     * map, plus the shared MaintenanceManager; it gets no analytics wrapper.
     */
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

  // SharePostActivity subcomponent. It keeps the activity for the post file and share clicks, and
  // adds preview-fragment and save-to-history builders.
  private final class SharePostActivitySubcomponentImpl
      implements ActivityModule_SharePostActivity.SharePostActivitySubcomponent {
    private SharePostActivity seedInstance;

    private Provider<SharePostActivity_Module_PostPreviewFragment.PostPreviewFragmentSubcomponent.Builder> postPreviewFragmentSubcomponentBuilderProvider;

    private Provider<SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent.Builder> saveToHistoryDialogSubcomponentBuilderProvider;

    private Provider<SharePostActivity> seedInstanceProvider;

    /**
     * Seed copied before initialize, since module-based getters read it.
     */
    private SharePostActivitySubcomponentImpl(SharePostActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);

    }

    /**
     * Root nineteen entries plus PostPreviewFragment and SaveToHistoryDialog give capacity 21.
     */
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

    /**
     * Fragments and dialogs hosted by SharePostActivity resolve through this map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * Base members first, then a new SharePostPresenter and the shared BuilderAnalyticsManager.
     */
    private SharePostActivity injectSharePostActivity(SharePostActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      SharePostActivity_MembersInjector.injectPresenter(instance, getSharePostPresenter());
      SharePostActivity_MembersInjector.injectBuilderAnalyticsManager(instance, builderAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Post file read from the activity via the module.
     */
    private PostFile getNamedPostFile() {
      return SharePostActivity_Module_PostFileFactory.proxyPostFile(seedInstance);
    }

    /**
     * A new MediaStoreManager per presenter over the shared Context.
     */
    private MediaStoreManager getMediaStoreManager() {
      return new MediaStoreManager(provideContextProvider.get());
    }

    /**
     * Share clicks as a Flowable here, while PostActivity's module returns an Observable.
     */
    private Flowable<Unit> getFlowableOfUnit() {
      return SharePostActivity_Module_ShareClickFactory.proxyShareClick(seedInstance);
    }

    /**
     * The network scheduler precedes the UI scheduler in this constructor, the reverse of several
     * other presenters here; keep that order when editing.
     */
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

    /**
     * Creates child builder providers and wraps the seed for the preview fragment's player.
     */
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

    /**
     * Preview fragment builder under SharePostActivity; with no module setter, build creates a
     * default module.
     */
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

    /**
     * SaveToHistoryDialog builder; requires the dialog as seed.
     */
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

    /**
     * Preview fragment subcomponent under SharePostActivity; one player and one manager per
     * subcomponent.
     */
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

      /**
       * Post file resolved from the fragment through its module.
       */
      private PostFile getNamedPostFile() {
        return PostPreviewFragment_Module_PostFileFactory.proxyPostFile(
            module, seedInstance);
      }

      /**
       * New presenter per call over the post file and the scoped player manager.
       */
      private PostPreviewPresenter getPostPreviewPresenter() {
        return new PostPreviewPresenter(getNamedPostFile(), videoPlayerManagerProvider.get());
      }

      /**
       * Child injector from SharePostActivity's dispatcher; image loader is the root singleton.
       */
      private PostPreviewFragment injectPostPreviewFragment(PostPreviewFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        PostPreviewFragment_MembersInjector.injectPresenter(instance, getPostPreviewPresenter());
        PostPreviewFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }

      /**
       * Player built from the enclosing SharePostActivity's seed; then utilities, then the manager
       * that captures both.
       */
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

    /**
     * SaveToHistoryDialog subcomponent with no state.
     */
    private final class SaveToHistoryDialogSubcomponentImpl
        implements SharePostActivity_Module_SaveToHistoryDialog.SaveToHistoryDialogSubcomponent {
      private SaveToHistoryDialogSubcomponentImpl(SaveToHistoryDialogSubcomponentBuilder builder) {
      }

      /**
       * Gets SharePost's child dispatcher, a new LogoutHelper and the shared user preferences.
       */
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

  // Builder for SharePostActivity; seeded by the dispatcher before build.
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

  // EditTextStickerActivity subcomponent; the seed is kept for UI actions, start text and the text
  // helper.
  private final class EditTextStickerActivitySubcomponentImpl
      implements ActivityModule_EditTextStickerActivity.EditTextStickerActivitySubcomponent {
    private EditTextStickerActivity seedInstance;

    private EditTextStickerActivitySubcomponentImpl(EditTextStickerActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * UI actions come from the activity itself through the module.
     */
    private UiActions getUiActions() {
      return EditTextStickerActivity_Module_UiActionsFactory.proxyUiActions(seedInstance);
    }

    /**
     * Initial text sticker taken from the activity.
     */
    private SelectedSticker.Text getText() {
      return EditTextStickerActivity_Module_StartTextFactory.proxyStartText(seedInstance);
    }

    /**
     * New presenter per injection over UI actions and start text.
     */
    private EditTextStickerPresenter getEditTextStickerPresenter() {
      return new EditTextStickerPresenter(getUiActions(), getText());
    }

    /**
     * Colour holder from the edittext package, not view.builder's ColorHolderManager that the
     * colours tab uses.
     */
    private ColorHolderManager getColorHolderManager() {
      return new ColorHolderManager(imageLoaderProvider.get());
    }

    /**
     * New adapter per call around a new colour holder.
     */
    private RxUniversalAdapter getRxUniversalAdapter() {
      return EditTextStickerActivity_Module_AdapterFactory.proxyAdapter(getColorHolderManager());
    }

    /**
     * TextHelper over the shared fonts and this activity.
     */
    private TextHelper getTextHelper() {
      return EditTextStickerActivity_Module_TextHelperFactory.proxyTextHelper(
          fontProvider.get(), seedInstance);
    }

    @Override
    public void inject(EditTextStickerActivity instance) {
      injectEditTextStickerActivity(instance);
    }

    /**
     * Root support dispatcher, since this subcomponent registers no fragments.
     */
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

  // Builder for EditTextStickerActivity; the seed is checked in build.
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

  // SettingsActivity subcomponent that registers FeedbackDialog.
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Nineteen root entries plus FeedbackDialog give capacity 20.
     */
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

    /**
     * The second map is keyed by String, for class-name lookups, and is empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * New presenter over UserDao and the UI scheduler.
     */
    private SettingsPresenter getSettingsPresenter() {
      return new SettingsPresenter(userDaoProvider.get(), provideUiSchedulerProvider.get());
    }

    /**
     * Assigned in initialize; the map above reads it only after construction.
     */
    private Provider<
            SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent.Builder>
        feedbackDialogSubcomponentBuilderProvider;

    /**
     * Creates the FeedbackDialog builder provider that the map registers.
     */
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

    /**
     * Besides base members, gets a new presenter, a fresh LogoutHelper from the root and the
     * shared Analytics.
     */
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

    /**
     * FeedbackDialog builder; requires the dialog as seed.
     */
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

    /**
     * FeedbackDialog subcomponent with no state of its own.
     */
    private final class FeedbackDialogSubcomponentImpl
        implements SettingsActivity_Module_FeedbackDialog.FeedbackDialogSubcomponent {
      private FeedbackDialogSubcomponentImpl(FeedbackDialogSubcomponentBuilder builder) {}

      /**
       * FeedbackPresenter takes the UI scheduler first and UserDao second, the reverse of
       * SettingsPresenter.
       */
      private FeedbackPresenter getFeedbackPresenter() {
        return new FeedbackPresenter(provideUiSchedulerProvider.get(), userDaoProvider.get());
      }

      @Override
      public void inject(FeedbackDialog instance) {
        injectFeedbackDialog(instance);
      }

      /**
       * Child injector from Settings' dispatcher, then a new presenter.
       */
      private FeedbackDialog injectFeedbackDialog(FeedbackDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FeedbackDialog_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
        return instance;
      }
    }
  }

  // Builder for SettingsActivity; the seed is checked in build.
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

  // CameraActivity subcomponent holding builders for the camera and preview fragments.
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

    /**
     * Nineteen root entries plus CameraFragment and CameraPreviewFragment give capacity 21.
     */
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

    private Provider<Scheduler> provideNetworkSchedulerProvider;

    private Provider<Scheduler> provideUiSchedulerProvider;

    private Provider<com.google.android.exoplayer2.upstream.cache.Cache> videoCacheProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<MaintenanceManager> maintenanceManagerProvider;

    private Provider<CameraFileStorageManager> cameraFileStorageManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<FontProvider> fontProvider;

    private Provider<CameraSnapshotsManager> cameraSnapshotsManagerProvider;

    private Provider<App> seedInstanceProvider;

    // CameraActivity builder; seed first, then build.
    private final class CameraActivitySubcomponentBuilder extends ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent.Builder {

        private CameraActivity seedInstance;

        @Override
        public void seedInstance(CameraActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CameraActivity.class);
            return new CameraActivitySubcomponentImpl(this);
        }
    }

    // CameraActivity subcomponent: keeps the activity for its snapshots id and as the player's
    // owner.
    private final class CameraActivitySubcomponentImpl implements ActivityModule_BuilderCameraActivity.CameraActivitySubcomponent {

        private Provider<CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder> cameraFragmentSubcomponentBuilderProvider;
        private Provider<CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder> cameraPreviewFragmentSubcomponentBuilderProvider;

        private CameraActivity seedInstance;

        private Provider<CameraActivity> seedInstanceProvider;

        /**
         * Seed copied before initialize so getSnapshotsId works whenever called.
         */
        private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
            initialize(builder);
        }

        /**
         * Camera fragments resolve through this activity's map.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private AnalyticsActivity getAnalyticsActivity() {
            return new AnalyticsActivity(analyticsProvider.get());
        }

        /**
         * Snapshots id read from the activity via the static Module method; the activity and both
         * fragment presenters use it.
         */
        private long getSnapshotsId() {
            return CameraActivity.Module.snapshotsId(seedInstance);
        }

        /**
         * Two child builder providers, then the seed provider that the preview fragment's player
         * factory captures.
         */
        private void initialize(final CameraActivitySubcomponentBuilder builder) {
            this.cameraFragmentSubcomponentBuilderProvider = new Provider<CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder>() {
                @Override
                public CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder get() {
                    return new CameraFragmentSubcomponentBuilder();
                }
            };
            this.cameraPreviewFragmentSubcomponentBuilderProvider = new Provider<CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder>() {
                @Override
                public CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder get() {
                    return new CameraPreviewFragmentSubcomponentBuilder();
                }
            };
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        }

        @Override
        public void inject(CameraActivity cameraActivity) {
            injectCameraActivity(cameraActivity);
        }

        /**
         * Base members, then the shared snapshots manager, this activity's id and Analytics.
         */
        private CameraActivity injectCameraActivity(CameraActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMaintenanceManger(
                    instance, DaggerAppComponent.this.maintenanceManagerProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
            CameraActivity_MembersInjector.injectCameraSnapshotsManager(
                    instance, DaggerAppComponent.this.cameraSnapshotsManagerProvider.get());
            CameraActivity_MembersInjector.injectSnapshotsId(instance, getSnapshotsId());
            CameraActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }

        /**
         * CameraFragment builder; with no module setter, build creates a default module.
         */
        private final class CameraFragmentSubcomponentBuilder extends CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent.Builder {

            private CameraFragment.Module module;
            private CameraFragment seedInstance;

            @Override
            public void seedInstance(CameraFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent build() {
                if (module == null) {
                    module = new CameraFragment.Module();
                }
                Preconditions.checkBuilderRequirement(seedInstance, CameraFragment.class);
                return new CameraFragmentSubcomponentImpl(this);
            }
        }

        /**
         * CameraFragment subcomponent. Its CameraPresenter, request manager and UI manager are
         * scoped here, so one of each per fragment subcomponent.
         */
        private final class CameraFragmentSubcomponentImpl implements CameraActivity_Module_CameraFragment.CameraFragmentSubcomponent {

            private CameraFragment.Module module;
            private CameraFragment seedInstance;

            private Provider<CameraPresenter> cameraPresenterProvider;
            private CameraFragment_Module_CameraControllerActionsFactory cameraControllerActionsProvider;
            private CameraFragment_Module_CameraViewFactory cameraViewProvider;
            private CameraViewHelper_Factory cameraViewHelperProvider;
            private Provider<RequestManager> requestManagerProvider;
            private Provider<CameraUiManager> cameraUiManagerProvider;
            private Provider<CameraFragment> seedInstanceProvider;

            /**
             * initialize sets seed and module; module-based getters must not run before it.
             */
            private CameraFragmentSubcomponentImpl(CameraFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Activity obtained from the fragment through the module.
             */
            private Activity getActivity() {
                return CameraFragment_Module_ActivityFactory.proxyActivity(module, seedInstance);
            }

            /**
             * Context derived from that activity.
             */
            private Context getContext() {
                return CameraFragment_Module_ContextFactory.proxyContext(module, getActivity());
            }

            /**
             * New AndroidProvider per call from the context and the fragment.
             */
            private CameraFragmentPresenter.AndroidProvider getAndroidProvider() {
                return CameraFragment_Module_AndroidProviderFactory.proxyAndroidProvider(module, getContext(), seedInstance);
            }

            /**
             * TextHelper from the shared fonts and a fresh AndroidProvider.
             */
            private TextHelper getTextHelper() {
                return CameraFragment_Module_TextHelperFactory.proxyTextHelper(module, DaggerAppComponent.this.fontProvider.get(), getAndroidProvider());
            }

            /**
             * Each call builds its own helpers: getCameraFragmentPresenter calls
             * getAndroidProvider once directly, and this method calls it twice more, directly and
             * through getTextHelper, so one presenter build runs the module's provider method
             * three times.
             */
            private EntityCreator getEntityCreator() {
                return CameraFragment_Module_EntityCreatorFactory.proxyEntityCreator(module, DaggerAppComponent.this.imageLoaderProvider.get(), requestManagerProvider.get(), getAndroidProvider(), getTextHelper());
            }

            /**
             * Presenter over both schedulers, the scoped CameraPresenter, a fresh AndroidProvider
             * and EntityCreator, the shared snapshots manager and the activity's snapshots id.
             */
            private CameraFragmentPresenter getCameraFragmentPresenter() {
                return new CameraFragmentPresenter(
                        provideUiSchedulerProvider.get(),
                        provideNetworkSchedulerProvider.get(),
                        cameraPresenterProvider.get(),
                        getAndroidProvider(),
                        getEntityCreator(),
                        DaggerAppComponent.this.cameraSnapshotsManagerProvider.get(),
                        getSnapshotsId());
            }

            /**
             * Order follows dependencies: seed provider, controller actions and camera view from
             * the fragment, the view helper, the scoped CameraPresenter, the request manager, and
             * last the UI manager, which captures the same CameraPresenter.
             */
            private void initialize(final CameraFragmentSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
                this.module = builder.module;
                this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                this.cameraControllerActionsProvider = CameraFragment_Module_CameraControllerActionsFactory.create(builder.module, seedInstanceProvider);
                this.cameraViewProvider = CameraFragment_Module_CameraViewFactory.create(builder.module, seedInstanceProvider);
                this.cameraViewHelperProvider = CameraViewHelper_Factory.create(cameraViewProvider);
                // Scoped, so the fragment presenter and the UI manager use one CameraPresenter.
                this.cameraPresenterProvider = DoubleCheck.provider(CameraPresenter_Factory.create(provideUiSchedulerProvider, cameraFileStorageManagerProvider, cameraControllerActionsProvider, cameraViewHelperProvider));
                this.requestManagerProvider = DoubleCheck.provider(CameraFragment_Module_RequestManagerFactory.create(builder.module, this.seedInstanceProvider));
                this.cameraUiManagerProvider = DoubleCheck.provider(CameraUiManager_Factory.create(provideUiSchedulerProvider, cameraViewProvider, cameraPresenterProvider, cameraViewHelperProvider));
            }

            @Override
            public void inject(CameraFragment cameraFragment) {
                injectCameraFragment(cameraFragment);
            }

            /**
             * The presenter is new per injection; the UI manager comes from its scoped provider.
             */
            private CameraFragment injectCameraFragment(CameraFragment instance) {
                BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                CameraFragment_MembersInjector.injectPresenter(instance, getCameraFragmentPresenter());
                CameraFragment_MembersInjector.injectCameraUiManager(instance, cameraUiManagerProvider.get());
                return instance;
            }
        }

        /**
         * CameraPreviewFragment builder; with no module setter, build creates a default module.
         */
        private final class CameraPreviewFragmentSubcomponentBuilder extends CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder {

            private CameraPreviewFragment.Module module;
            private CameraPreviewFragment seedInstance;

            @Override
            public void seedInstance(CameraPreviewFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent build() {
                if (module == null) {
                    module = new CameraPreviewFragment.Module();
                }
                Preconditions.checkBuilderRequirement(seedInstance, CameraPreviewFragment.class);
                return new CameraPreviewFragmentSubcomponentImpl(this);
            }
        }

        /**
         * CameraPreviewFragment subcomponent; the request manager and player are scoped to it.
         */
        private final class CameraPreviewFragmentSubcomponentImpl implements CameraActivity_Module_CameraPreviewFragment.CameraPreviewFragmentSubcomponent {

            private CameraPreviewFragment.Module module;
            private CameraPreviewFragment seedInstance;

            private Provider<RequestManager> requestManagerProvider;
            private Provider<SimpleExoPlayer> videoPlayerProvider;
            private Provider<CameraPreviewFragment> seedInstanceProvider;

            private CameraPreviewFragmentSubcomponentImpl(CameraPreviewFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * File being previewed, read from the fragment via the module.
             */
            private File getFile() {
                return CameraPreviewFragment_Module_FileFactory.proxyFile(module, seedInstance);
            }

            /**
             * File type string, read the same way.
             */
            private String getString() {
                return CameraPreviewFragment_Module_FileTypeFactory.proxyFileType(module, seedInstance);
            }

            /**
             * New AndroidProvider per call from the fragment.
             */
            private CameraPreviewPresenter.AndroidProvider getAndroidProvider() {
                return CameraPreviewFragment_Module_AndroidProviderFactory.proxyAndroidProvider(module, seedInstance);
            }

            /**
             * TextHelper from the shared fonts and a fresh AndroidProvider.
             */
            private TextHelper getTextHelper() {
                return CameraPreviewFragment_Module_TextHelperFactory.proxyTextHelper(module, DaggerAppComponent.this.fontProvider.get(), getAndroidProvider());
            }

            /**
             * New EntityCreator per call with a fresh AndroidProvider and TextHelper.
             */
            private EntityCreator getEntityCreator() {
                return CameraPreviewFragment_Module_EntityCreatorFactory.proxyEntityCreator(module, DaggerAppComponent.this.imageLoaderProvider.get(), requestManagerProvider.get(), getAndroidProvider(), getTextHelper());
            }

            /**
             * Presenter from root schedulers, storage and snapshots managers, a new EntityCreator,
             * the activity's snapshots id and the fragment's file and type.
             */
            private CameraPreviewPresenter getCameraPreviewPresenter() {
                return new CameraPreviewPresenter(
                        provideUiSchedulerProvider.get(),
                        provideNetworkSchedulerProvider.get(),
                        cameraFileStorageManagerProvider.get(),
                        cameraSnapshotsManagerProvider.get(),
                        getEntityCreator(),
                        getSnapshotsId(),
                        getFile(),
                        getString());
            }

            /**
             * New ExoPlayerUtils per injection over the shared video cache and Context.
             */
            private ExoPlayerUtils getExoPlayerUtils() {
                return new ExoPlayerUtils(videoCacheProvider.get(), provideContextProvider.get());
            }

            /**
             * Seed and module set first so later getters can use them.
             */
            private void initialize(final CameraPreviewFragmentSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
                this.module = builder.module;
                this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                this.requestManagerProvider = DoubleCheck.provider(CameraPreviewFragment_Module_RequestManagerFactory.create(builder.module, this.seedInstanceProvider));
                // The player is bound to the hosting activity, not to the fragment.
                this.videoPlayerProvider = DoubleCheck.provider(CameraPreviewFragment_Module_VideoPlayerFactory.create(builder.module, CameraActivitySubcomponentImpl.this.seedInstanceProvider));
            }

            @Override
            public void inject(CameraPreviewFragment cameraPreviewFragment) {
                injectCameraPreviewFragment(cameraPreviewFragment);
            }

            /**
             * File and file type are injected and also passed to the presenter; each comes from a
             * separate module call on the same fragment.
             */
            private CameraPreviewFragment injectCameraPreviewFragment(CameraPreviewFragment instance) {
                BaseFragment_MembersInjector.injectChildFragmentInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                CameraPreviewFragment_MembersInjector.injectFile(instance, getFile());
                CameraPreviewFragment_MembersInjector.injectFileType(instance, getString());
                CameraPreviewFragment_MembersInjector.injectPresenter(instance, getCameraPreviewPresenter());
                CameraPreviewFragment_MembersInjector.injectImageLoader(
                        instance, DaggerAppComponent.this.imageLoaderProvider.get());
                // Scoped player, created through the hosting activity's seed provider.
                CameraPreviewFragment_MembersInjector.injectPlayer(instance, videoPlayerProvider.get());
                CameraPreviewFragment_MembersInjector.injectPlayerUtils(instance, getExoPlayerUtils());
                return instance;
            }
        }
    }

    private final class BuilderActivitySubcomponentImpl implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {

        private Provider<BuilderBridgePresenter> backgroundBridgePresenterProvider;
        private Provider<BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder> backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder> builderFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder> cameraRollTabFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder> closeBuilderDialogSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder> colorsTabFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder> imageStickersTabFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder> imagesTabFragmentSubcomponentBuilderProvider;
        private Provider<BackgroundPickerBridgePresenter> mediaPickerBridgePresenterProvider;
        private MediaStoreManager_Factory mediaStoreManagerProvider;
        private Provider<BuilderActivity> seedInstanceProvider;
        private Provider<BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder> stickersPickerBottomSheetFragmentSubcomponentBuilderProvider;
        private Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;
        private BuilderActivityModule_TemplateFactory templateProvider;
        private Provider<BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder> textStickersTabFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder> videoTrimFragmentSubcomponentBuilderProvider;
        private Provider<BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.Builder> videosTabFragmentSubcomponentBuilderProvider;
        private BuilderActivity seedInstance;
    }

  // BuilderActivity subcomponent: owns builder providers for the canvas fragment, trimmer,
  // pickers, tabs and close dialog.
  private final class BuilderActivitySubcomponentImpl implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private Provider<BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder> builderFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder> videoTrimFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder> imageStickersTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder> textStickersTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder> colorsTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder> imagesTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder> cameraRollTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder> stickersPickerBottomSheetFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder> backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder> closeBuilderDialogSubcomponentBuilderProvider;

    private BuilderActivity seedInstance;

    /**
     * Seed copied before initialize; getSimpleTemplate reads the field.
     */
    private BuilderActivitySubcomponentImpl(BuilderActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    /**
     * Every fragment under BuilderActivity resolves through the 30-entry map below.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Nineteen root entries plus eleven builder children give capacity 30.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider).put(TermsActivity.class, (Provider) DaggerAppComponent.this.termsActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppComponent.this.forgotPasswordActivitySubcomponentBuilderProvider).put(BuilderActivity.class, (Provider) DaggerAppComponent.this.builderActivitySubcomponentBuilderProvider).put(CameraActivity.class, (Provider) DaggerAppComponent.this.cameraActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider).put(EditTextStickerActivity.class, (Provider) DaggerAppComponent.this.editTextStickerActivitySubcomponentBuilderProvider).put(SharePostActivity.class, (Provider) DaggerAppComponent.this.sharePostActivitySubcomponentBuilderProvider).put(MaintenanceActivity.class, (Provider) DaggerAppComponent.this.maintenanceActivitySubcomponentBuilderProvider).put(TemplateGroupActivity.class, (Provider) DaggerAppComponent.this.templateGroupActivitySubcomponentBuilderProvider).put(QuickTipsActivity.class, (Provider) DaggerAppComponent.this.quickTipsActivitySubcomponentBuilderProvider).put(SingleTipActivity.class, (Provider) DaggerAppComponent.this.singleTipActivitySubcomponentBuilderProvider).put(TipListActivity.class, (Provider) DaggerAppComponent.this.tipListActivitySubcomponentBuilderProvider).put(PostHistoryActivity.class, (Provider) DaggerAppComponent.this.postHistoryActivitySubcomponentBuilderProvider).put(PostActivity.class, (Provider) DaggerAppComponent.this.postActivitySubcomponentBuilderProvider).put(PermissionDialog.class, (Provider) DaggerAppComponent.this.permissionDialogSubcomponentBuilderProvider).put(LogoutService.class, (Provider) DaggerAppComponent.this.logoutServiceSubcomponentBuilderProvider).put(FirebaseMessagingService.class, (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentBuilderProvider).put(BuilderFragment.class, (Provider) builderFragmentSubcomponentBuilderProvider).put(VideoTrimFragment.class, (Provider) videoTrimFragmentSubcomponentBuilderProvider).put(BackgroundPickerBottomSheetFragment.class, (Provider) backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider).put(CameraRollTabFragment.class, (Provider) cameraRollTabFragmentSubcomponentBuilderProvider).put(ImagesTabFragment.class, (Provider) imagesTabFragmentSubcomponentBuilderProvider).put(VideosTabFragment.class, (Provider) videosTabFragmentSubcomponentBuilderProvider).put(ColorsTabFragment.class, (Provider) colorsTabFragmentSubcomponentBuilderProvider).put(StickersPickerBottomSheetFragment.class, (Provider) stickersPickerBottomSheetFragmentSubcomponentBuilderProvider).put(ImageStickersTabFragment.class, (Provider) imageStickersTabFragmentSubcomponentBuilderProvider).put(TextStickersTabFragment.class, (Provider) textStickersTabFragmentSubcomponentBuilderProvider).put(CloseBuilderDialog.class, (Provider) closeBuilderDialogSubcomponentBuilderProvider).build();
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(DaggerAppComponent.this.analyticsProvider.get());
    }

    /**
     * New presenter over the three scoped bridge presenters, a new MediaStoreManager and both
     * schedulers; the bridges are the same objects the tab presenters receive.
     */
    private BuilderActivityPresenter getBuilderActivityPresenter() {
      return new BuilderActivityPresenter(mediaPickerBridgePresenterProvider.get(), stickersPickerBridgePresenterProvider.get(), getMediaStoreManager(), DaggerAppComponent.this.provideUiSchedulerProvider.get(), DaggerAppComponent.this.provideNetworkSchedulerProvider.get(), backgroundBridgePresenterProvider.get());
    }

    /**
     * Template read from the activity through the module.
     */
    private SimpleTemplate getSimpleTemplate() {
      return BuilderActivityModule.template(seedInstance);
    }

    private MediaStoreManager getMediaStoreManager() {
      return new MediaStoreManager(DaggerAppComponent.this.provideContextProvider.get());
    }

    /**
     * Child builder providers first, then the bridges, seed, template and media store factories.
     */
    private void initialize(final BuilderActivitySubcomponentBuilder builder) {
      this.builderFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder get() {
          return new BuilderFragmentSubcomponentBuilder();
        }
      };
      this.videoTrimFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder get() {
          return new VideoTrimFragmentSubcomponentBuilder();
        }
      };
      this.backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder get() {
          return new BackgroundPickerBottomSheetFragmentSubcomponentBuilder();
        }
      };
      this.cameraRollTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder get() {
          return new CameraRollTabFragmentSubcomponentBuilder();
        }
      };
      this.imagesTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder get() {
          return new ImagesTabFragmentSubcomponentBuilder();
        }
      };
      videosTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.Builder get() {
          return new VideosTabFragmentSubcomponentBuilder();
        }
      };
      this.colorsTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder get() {
          return new ColorsTabFragmentSubcomponentBuilder();
        }
      };
      this.stickersPickerBottomSheetFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder get() {
          return new StickersPickerBottomSheetFragmentSubcomponentBuilder();
        }
      };
      this.imageStickersTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder get() {
          return new ImageStickersTabFragmentSubcomponentBuilder();
        }
      };
      this.textStickersTabFragmentSubcomponentBuilderProvider = new Provider<BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder get() {
          return new TextStickersTabFragmentSubcomponentBuilder();
        }
      };
      this.closeBuilderDialogSubcomponentBuilderProvider = new Provider<BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder>() {
        @Override
        public BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder get() {
          return new CloseBuilderDialogSubcomponentBuilder();
        }
      };
      // Scoped per BuilderActivity subcomponent: this one bridge links the activity presenter,
      // background picker, every background tab presenter and BuilderFragmentPresenter.
      mediaPickerBridgePresenterProvider = DoubleCheck.provider(BuilderActivityModule_MediaPickerBridgePresenterFactory.create());
      // One sticker bridge shared by the sticker picker, sticker tabs and the canvas presenters.
      stickersPickerBridgePresenterProvider = DoubleCheck.provider(BuilderActivityModule_StickersPickerBridgePresenterFactory.create());
      // One background bridge shared by the activity presenter, the video trimmer and the canvas
      // presenters.
      backgroundBridgePresenterProvider = DoubleCheck.provider(BuilderActivityModule_BackgroundBridgePresenterFactory.create());
      // Wraps the activity; the template factory and the canvas fragment's player and Android
      // provider capture it.
      seedInstanceProvider = InstanceFactory.<BuilderActivity>create(builder.seedInstance);
      // Unscoped; each get reads the template from the activity again.
      templateProvider = BuilderActivityModule_TemplateFactory.create(seedInstanceProvider);
      // Unscoped MediaStoreManager factory over Context.
      mediaStoreManagerProvider = MediaStoreManager_Factory.create(DaggerAppComponent.this.provideContextProvider);
    }

    @Override
    public void inject(BuilderActivity activity) {
      injectBuilderActivity(activity);
    }
  }

  private final class BuilderActivitySubcomponentImpl
      implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private BuilderActivity seedInstance;

    private Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;

    private Provider<BackgroundPickerBridgePresenter> mediaPickerBridgePresenterProvider;

    /**
     * Base members, then a new presenter, the shared builder analytics and the template.
     */
    private BuilderActivity injectBuilderActivity(BuilderActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      BuilderActivity_MembersInjector.injectPresenter(instance, getBuilderActivityPresenter());
      BuilderActivity_MembersInjector.injectBuilderAnalyticsManager(instance, builderAnalyticsManagerProvider.get());
      BuilderActivity_MembersInjector.injectTemplate(instance, getSimpleTemplate());
      return instance;
    }

    /**
     * Colours tab subcomponent; keeps only its module.
     */
    private final class ColorsTabFragmentSubcomponentImpl implements BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent {
      private ColorsTabFragment.Module module;

      private ColorsTabFragmentSubcomponentImpl(ColorsTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      @Override
      public void inject(ColorsTabFragment fragment) {
        injectColorsTabFragment(fragment);
      }

      /**
       * Presenter over the UI scheduler, BackgroundsDao and the activity's media-picker bridge.
       */
      private ColorsTabPresenter getColorsTabPresenter() {
        return new ColorsTabPresenter(provideUiSchedulerProvider.get(), backgroundsDaoProvider.get(), mediaPickerBridgePresenterProvider.get());
      }

      /**
       * The module exposes it as BaseMediaPickerPresenter, the type the base fragment field
       * expects.
       */
      private BaseMediaPickerPresenter getBaseMediaPickerPresenter() {
        return ColorsTabFragment_Module_PresenterFactory.proxyPresenter(module, getColorsTabPresenter());
      }

      /**
       * view.builder's colour holder over the shared image loader.
       */
      private com.meldetor.classbuzz.view.builder.ColorHolderManager getColorHolderManager() {
        return new com.meldetor.classbuzz.view.builder.ColorHolderManager(imageLoaderProvider.get());
      }

      /**
       * Colours, header and connection-error holders, in that order.
       */
      private RxUniversalAdapter getRxUniversalAdapter() {
        return ColorsTabFragment_Module_AdapterFactory.proxyAdapter(module, getColorHolderManager(), new HeaderHolderManager(), new ConnectionErrorHolderManager());
      }

      /**
       * Child injector from BuilderActivity, then a new presenter and adapter.
       */
      private ColorsTabFragment injectColorsTabFragment(ColorsTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseMediaPickerFragment_MembersInjector.injectPresenter(instance, getBaseMediaPickerPresenter());
        BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }
    }

    /**
     * Colours tab builder; build creates a default module when none is set.
     */
    private final class ColorsTabFragmentSubcomponentBuilder extends BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder {
      private ColorsTabFragment.Module module;

      private ColorsTabFragment seedInstance;

      @Override
      public BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent build() {
        if (this.module == null) {
          this.module = new ColorsTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ColorsTabFragment.class);
        return new ColorsTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ColorsTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Videos tab subcomponent; keeps only its module.
     */
    private final class VideosTabFragmentSubcomponentImpl implements BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent {
      private VideosTabFragment.Module module;

      private VideosTabFragmentSubcomponentImpl(VideosTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      /**
       * Also takes BuilderAnalyticsManager, unlike the colours presenter.
       */
      private VideosTabPresenter getVideosTabPresenter() {
        return new VideosTabPresenter(provideUiSchedulerProvider.get(), backgroundsDaoProvider.get(), mediaPickerBridgePresenterProvider.get(), builderAnalyticsManagerProvider.get());
      }

      /**
       * Exposed under the base picker presenter type through the module.
       */
      private BaseMediaPickerPresenter getBaseMediaPickerPresenter() {
        return VideosTabFragment_Module_PresenterFactory.proxyPresenter(module, getVideosTabPresenter());
      }

      /**
       * Video holder over the shared image loader.
       */
      private VideoHolderManager getVideoHolderManager() {
        return new VideoHolderManager(imageLoaderProvider.get());
      }

      /**
       * Video, header and connection-error holders.
       */
      private RxUniversalAdapter getRxUniversalAdapter() {
        return VideosTabFragment_Module_AdapterFactory.proxyAdapter(module, getVideoHolderManager(), new HeaderHolderManager(), new ConnectionErrorHolderManager());
      }
    }

    /**
     * Sticker picker sheet subcomponent; keeps module and fragment.
     */
    private final class StickersPickerBottomSheetFragmentSubcomponentImpl implements BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent {
      private StickersPickerBottomSheetFragment.Module module;

      private StickersPickerBottomSheetFragment seedInstance;

      private StickersPickerBottomSheetFragmentSubcomponentImpl(StickersPickerBottomSheetFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(StickersPickerBottomSheetFragment fragment) {
        injectStickersPickerBottomSheetFragment(fragment);
      }

      /**
       * New presenter per call. Injection calls it twice, once for the base-presenter field and
       * once for the typed field, so the two fields hold separate presenters that share only the
       * sticker bridge.
       */
      private StickersPickerBottomSheetPresenter getStickersPickerBottomSheetPresenter() {
        return new StickersPickerBottomSheetPresenter(stickersPickerBridgePresenterProvider.get());
      }

      /**
       * Wraps a fresh sticker presenter as the base bottom-sheet presenter.
       */
      private BaseBottomSheetPresenter getBaseBottomSheetPresenter() {
        return StickersPickerBottomSheetFragment_Module_PresenterFactory.proxyPresenter(module, getStickersPickerBottomSheetPresenter());
      }

      /**
       * Tab adapter built from this fragment.
       */
      private StickersTabAdapter getStickersTabAdapter() {
        return new StickersTabAdapter(seedInstance);
      }

      /**
       * Module turns the stickers tab adapter into the pager adapter type.
       */
      private FragmentPagerAdapter getFragmentPagerAdapter() {
        return StickersPickerBottomSheetFragment_Module_TabAdapterFactory.proxyTabAdapter(module, getStickersTabAdapter());
      }

      /**
       * Child injector, base presenter, pager adapter and typed presenter, in that order.
       */
      private StickersPickerBottomSheetFragment injectStickersPickerBottomSheetFragment(StickersPickerBottomSheetFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseBottomSheetFragment_MembersInjector.injectBasePresenter(instance, getBaseBottomSheetPresenter());
        BaseBottomSheetFragment_MembersInjector.injectTabAdapter(instance, getFragmentPagerAdapter());
        StickersPickerBottomSheetFragment_MembersInjector.injectPresenter(instance, getStickersPickerBottomSheetPresenter());
        return instance;
      }
    }

    /**
     * Sticker picker builder; defaults its module in build.
     */
    private final class StickersPickerBottomSheetFragmentSubcomponentBuilder extends BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder {
      private StickersPickerBottomSheetFragment.Module module;

      private StickersPickerBottomSheetFragment seedInstance;

      @Override
      public BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent build() {
        if (this.module == null) {
          this.module = new StickersPickerBottomSheetFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, StickersPickerBottomSheetFragment.class);
        return new StickersPickerBottomSheetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StickersPickerBottomSheetFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Image stickers tab subcomponent; keeps only its module.
     */
    private final class ImageStickersTabFragmentSubcomponentImpl implements BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent {
      private ImageStickersTabFragment.Module module;

      private ImageStickersTabFragmentSubcomponentImpl(ImageStickersTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      @Override
      public void inject(ImageStickersTabFragment fragment) {
        injectImageStickersTabFragment(fragment);
      }

      /**
       * Presenter over UI scheduler, StickersDao, the sticker bridge and builder analytics.
       */
      private ImageStickersTabPresenter getImageStickersTabPresenter() {
        return new ImageStickersTabPresenter(provideUiSchedulerProvider.get(), stickersDaoProvider.get(), stickersPickerBridgePresenterProvider.get(), builderAnalyticsManagerProvider.get());
      }

      /**
       * Exposed through the module as the base sticker picker presenter.
       */
      private BaseStickerPickerPresenter getBaseStickerPickerPresenter() {
        return ImageStickersTabFragment_Module_PresenterFactory.proxyPresenter(module, getImageStickersTabPresenter());
      }

      /**
       * Image sticker holder over the shared image loader.
       */
      private StickerImageHolderManager getStickerImageHolderManager() {
        return new StickerImageHolderManager(imageLoaderProvider.get());
      }

      /**
       * Image sticker, header and connection-error holders.
       */
      private RxUniversalAdapter getRxUniversalAdapter() {
        return ImageStickersTabFragment_Module_AdapterFactory.proxyAdapter(module, getStickerImageHolderManager(), new HeaderHolderManager(), new ConnectionErrorHolderManager());
      }

      /**
       * Child injector from BuilderActivity, then a new presenter and adapter.
       */
      private ImageStickersTabFragment injectImageStickersTabFragment(ImageStickersTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseStickerPickerFragment_MembersInjector.injectPresenter(instance, getBaseStickerPickerPresenter());
        BaseStickerPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }
    }

    /**
     * Image stickers builder; defaults its module in build.
     */
    private final class ImageStickersTabFragmentSubcomponentBuilder extends BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder {
      private ImageStickersTabFragment.Module module;

      private ImageStickersTabFragment seedInstance;

      @Override
      public BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent build() {
        if (this.module == null) {
          this.module = new ImageStickersTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ImageStickersTabFragment.class);
        return new ImageStickersTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImageStickersTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Text stickers tab subcomponent; keeps only its module.
     */
    private final class TextStickersTabFragmentSubcomponentImpl implements BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent {
      private TextStickersTabFragment.Module module;

      private TextStickersTabFragmentSubcomponentImpl(TextStickersTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      @Override
      public void inject(TextStickersTabFragment fragment) {
        injectTextStickersTabFragment(fragment);
      }

      // Built from the enclosing builder activity instance
      private TextStickersTabPresenter.AndroidProvider getAndroidProvider() {
        return TextStickersTabFragment_Module_AndroidProviderFactory.proxyAndroidProvider(module, BuilderActivitySubcomponentImpl.this.seedInstance);
      }

      /**
       * Adds the shared fonts and an AndroidProvider to the scheduler, StickersDao and sticker
       * bridge.
       */
      private TextStickersTabPresenter getTextStickersTabPresenter() {
        return new TextStickersTabPresenter(provideUiSchedulerProvider.get(), stickersDaoProvider.get(), stickersPickerBridgePresenterProvider.get(), fontProvider.get(), getAndroidProvider());
      }

      /**
       * Exposed through the module as the base sticker picker presenter.
       */
      private BaseStickerPickerPresenter getBaseStickerPickerPresenter() {
        return TextStickersTabFragment_Module_PresenterFactory.proxyPresenter(module, getTextStickersTabPresenter());
      }

      /**
       * Text sticker and connection-error holders only; this adapter has no header holder.
       */
      private RxUniversalAdapter getRxUniversalAdapter() {
        return TextStickersTabFragment_Module_AdapterFactory.proxyAdapter(module, new StickerTextHolderManager(), new ConnectionErrorHolderManager());
      }

      /**
       * Child injector from BuilderActivity, then a new presenter and adapter.
       */
      private TextStickersTabFragment injectTextStickersTabFragment(TextStickersTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseStickerPickerFragment_MembersInjector.injectPresenter(instance, getBaseStickerPickerPresenter());
        BaseStickerPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }
    }

    /**
     * Text stickers builder; defaults its module in build.
     */
    private final class TextStickersTabFragmentSubcomponentBuilder extends BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder {
      private TextStickersTabFragment.Module module;

      private TextStickersTabFragment seedInstance;

      @Override
      public BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent build() {
        if (this.module == null) {
          this.module = new TextStickersTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, TextStickersTabFragment.class);
        return new TextStickersTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TextStickersTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Close-builder dialog subcomponent with no state.
     */
    private final class CloseBuilderDialogSubcomponentImpl implements BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent {
      private CloseBuilderDialogSubcomponentImpl(CloseBuilderDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CloseBuilderDialog dialog) {
        injectCloseBuilderDialog(dialog);
      }

      /**
       * Child injector from BuilderActivity and a new LogoutHelper from the root.
       */
      private CloseBuilderDialog injectCloseBuilderDialog(CloseBuilderDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(instance, DaggerAppComponent.this.getLogoutHelper());
        return instance;
      }
    }

    /**
     * Close dialog builder; requires the dialog as seed.
     */
    private final class CloseBuilderDialogSubcomponentBuilder extends BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder {
      private CloseBuilderDialog seedInstance;

      @Override
      public BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CloseBuilderDialog.class);
        return new CloseBuilderDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CloseBuilderDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }
  }

  private final class BuilderActivitySubcomponentImpl
      implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private BuilderActivity seedInstance;

    private Provider<BuilderBridgePresenter> backgroundBridgePresenterProvider;

    private Provider<BackgroundPickerBridgePresenter> mediaPickerBridgePresenterProvider;

    /**
     * Images tab builder; defaults its module in build.
     */
    private final class ImagesTabFragmentSubcomponentBuilder
        extends BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder {
      private ImagesTabFragment seedInstance;

      private ImagesTabFragment.Module module;

      @Override
      public BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent build() {
        if (module == null) {
          this.module = new ImagesTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ImagesTabFragment.class);
        return new ImagesTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImagesTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Images tab subcomponent; keeps only its module.
     */
    private final class ImagesTabFragmentSubcomponentImpl
        implements BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent {
      private ImagesTabFragment.Module module;

      private ImagesTabFragmentSubcomponentImpl(ImagesTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      /**
       * Presenter over the UI scheduler, BackgroundsDao, the media-picker bridge and builder
       * analytics.
       */
      private ImagesTabPresenter getImagesTabPresenter() {
        return new ImagesTabPresenter(
            DaggerAppComponent.this.provideUiSchedulerProvider.get(),
            backgroundsDaoProvider.get(),
            mediaPickerBridgePresenterProvider.get(),
            builderAnalyticsManagerProvider.get());
      }

      /**
       * Exposed through the module as the base picker presenter.
       */
      private BaseMediaPickerPresenter getBaseMediaPickerPresenter() {
        return ImagesTabFragment_Module_PresenterFactory.proxyPresenter(
            module, getImagesTabPresenter());
      }

      /**
       * Image holder over the shared image loader.
       */
      private ImageHolderManager getImageHolderManager() {
        return new ImageHolderManager(imageLoaderProvider.get());
      }

      /**
       * Image, header and connection-error holders.
       */
      private RxUniversalAdapter getRxUniversalAdapter() {
        return ImagesTabFragment_Module_AdapterFactory.proxyAdapter(
            module,
            getImageHolderManager(),
            new HeaderHolderManager(),
            new ConnectionErrorHolderManager());
      }

      /**
       * Child injector from BuilderActivity, then a new presenter and adapter.
       */
      private ImagesTabFragment injectImagesTabFragment(ImagesTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseMediaPickerFragment_MembersInjector.injectPresenter(
            instance, getBaseMediaPickerPresenter());
        BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }

      @Override
      public void inject(ImagesTabFragment fragment) {
        injectImagesTabFragment(fragment);
      }
    }

    /**
     * Camera roll tab builder; defaults its module in build.
     */
    private final class CameraRollTabFragmentSubcomponentBuilder
        extends BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder {
      private CameraRollTabFragment seedInstance;

      private CameraRollTabFragment.Module module;

      @Override
      public BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent build() {
        if (module == null) {
          this.module = new CameraRollTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CameraRollTabFragment.class);
        return new CameraRollTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraRollTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Camera roll tab subcomponent; keeps seed and module for the activity and context getters.
     */
    private final class CameraRollTabFragmentSubcomponentImpl
        implements BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent {
      private CameraRollTabFragment seedInstance;

      private CameraRollTabFragment.Module module;

      private CameraRollTabFragmentSubcomponentImpl(CameraRollTabFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
      }

      /**
       * Activity obtained from the fragment through the module.
       */
      private Activity getActivity() {
        return CameraRollTabFragment_Module_ActivityFactory.proxyActivity(module, seedInstance);
      }

      /**
       * Context derived from that activity.
       */
      private Context getContext() {
        return CameraRollTabFragment_Module_ContextFactory.proxyContext(module, getActivity());
      }

      /**
       * New AndroidProvider per call from that context.
       */
      private CameraRollTabPresenter.AndroidProvider getAndroidProvider() {
        return CameraRollTabFragment_Module_AndroidProviderFactory.proxyAndroidProvider(
            module, getContext());
      }

      /**
       * Injection calls this twice, so the base-presenter field and the camera-tab field hold
       * separate presenters sharing the media-picker bridge.
       */
      private CameraRollTabPresenter getCameraRollTabPresenter() {
        return new CameraRollTabPresenter(
            DaggerAppComponent.this.provideUiSchedulerProvider.get(),
            DaggerAppComponent.this.provideNetworkSchedulerProvider.get(),
            getMediaStoreManager(),
            mediaPickerBridgePresenterProvider.get(),
            getAndroidProvider());
      }

      /**
       * Wraps a fresh camera roll presenter as the base picker presenter.
       */
      private BaseMediaPickerPresenter getBaseMediaPickerPresenter() {
        return CameraRollTabFragment_Module_PresenterFactory.proxyPresenter(
            module, getCameraRollTabPresenter());
      }

      /**
       * Image holder over the shared image loader.
       */
      private ImageHolderManager getImageHolderManager() {
        return new ImageHolderManager(imageLoaderProvider.get());
      }

      /**
       * Video holder over the shared image loader.
       */
      private VideoHolderManager getVideoHolderManager() {
        return new VideoHolderManager(imageLoaderProvider.get());
      }

      /**
       * Camera, image, video and permissions-needed holders, in that order.
       */
      private RxUniversalAdapter getRxUniversalAdapter() {
        return CameraRollTabFragment_Module_AdapterFactory.proxyAdapter(
            module,
            new CameraHolderManager(),
            getImageHolderManager(),
            getVideoHolderManager(),
            new PermissionsNeededHolderManager());
      }

      /**
       * Child injector, base presenter, adapter, then the typed camera-tab presenter.
       */
      private CameraRollTabFragment injectCameraRollTabFragment(CameraRollTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseMediaPickerFragment_MembersInjector.injectPresenter(
            instance, getBaseMediaPickerPresenter());
        BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        CameraRollTabFragment_MembersInjector.injectCameraTabPresenter(
            instance, getCameraRollTabPresenter());
        return instance;
      }

      @Override
      public void inject(CameraRollTabFragment fragment) {
        injectCameraRollTabFragment(fragment);
      }
    }

    /**
     * Background picker sheet builder; defaults its module in build.
     */
    private final class BackgroundPickerBottomSheetFragmentSubcomponentBuilder
        extends BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder {
      private BackgroundPickerBottomSheetFragment seedInstance;

      private BackgroundPickerBottomSheetFragment.Module module;

      @Override
      public BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent build() {
        if (module == null) {
          this.module = new BackgroundPickerBottomSheetFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, BackgroundPickerBottomSheetFragment.class);
        return new BackgroundPickerBottomSheetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BackgroundPickerBottomSheetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Background picker sheet subcomponent; keeps module and fragment.
     */
    private final class BackgroundPickerBottomSheetFragmentSubcomponentImpl
        implements BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent {
      private BackgroundPickerBottomSheetFragment.Module module;

      private BackgroundPickerBottomSheetFragment seedInstance;

      private BackgroundPickerBottomSheetFragmentSubcomponentImpl(BackgroundPickerBottomSheetFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
        this.seedInstance = builder.seedInstance;
      }

      /**
       * New presenter per call over the media-picker bridge; injection creates two, one per
       * presenter field.
       */
      private MediaPickerBottomSheetPresenter getMediaPickerBottomSheetPresenter() {
        return new MediaPickerBottomSheetPresenter(mediaPickerBridgePresenterProvider.get());
      }

      private BaseBottomSheetPresenter getBaseBottomSheetPresenter() {
        return BackgroundPickerBottomSheetFragment_Module_PresenterFactory.proxyPresenter(
            module, getMediaPickerBottomSheetPresenter());
      }

      /**
       * Tab adapter built from this fragment.
       */
      private BackgroundsTabAdapter getBackgroundsTabAdapter() {
        return new BackgroundsTabAdapter(seedInstance);
      }

      /**
       * Module turns the backgrounds tab adapter into the pager adapter type.
       */
      private FragmentPagerAdapter getFragmentPagerAdapter() {
        return BackgroundPickerBottomSheetFragment_Module_TabAdapterFactory.proxyTabAdapter(
            module, getBackgroundsTabAdapter());
      }

      /**
       * Child injector, base presenter, pager adapter and typed presenter, in that order.
       */
      private BackgroundPickerBottomSheetFragment injectBackgroundPickerBottomSheetFragment(
          BackgroundPickerBottomSheetFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseBottomSheetFragment_MembersInjector.injectBasePresenter(
            instance, getBaseBottomSheetPresenter());
        BaseBottomSheetFragment_MembersInjector.injectTabAdapter(
            instance, getFragmentPagerAdapter());
        BackgroundPickerBottomSheetFragment_MembersInjector.injectPresenter(
            instance, getMediaPickerBottomSheetPresenter());
        return instance;
      }

      @Override
      public void inject(BackgroundPickerBottomSheetFragment fragment) {
        injectBackgroundPickerBottomSheetFragment(fragment);
      }
    }

    private final class BuilderFragmentSubcomponentImpl
        implements BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent {
      private BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory
          motionViewAndroidProvider;

      private BuilderBackgroundFragmentModule_CanvasSizeFactory canvasSizeProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private BuilderBackgroundFragmentModule_AndroidProviderFactory androidProvider;

      private BuilderBackgroundFragmentModule_EntityManagerFactory entityManagerProvider;

      private BuilderBackgroundFragmentModule_EntityCreatorFactory entityCreatorProvider;

      private BuilderVideoBackgroundPresenter_Factory builderVideoBackgroundPresenterProvider;

      private Provider<BuilderFragmentPresenter> builderFragmentPresenterProvider;
    }

    /**
     * Videos tab builder; defaults its module in build.
     */
    private final class VideosTabFragmentSubcomponentBuilder
        extends BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent.Builder {
      private VideosTabFragment seedInstance;

      private VideosTabFragment.Module module;

      @Override
      public BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent build() {
        if (module == null) {
          this.module = new VideosTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, VideosTabFragment.class);
        return new VideosTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideosTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideosTabFragmentSubcomponentImpl
        implements BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent {
      private VideosTabFragmentSubcomponentImpl(VideosTabFragmentSubcomponentBuilder builder) {}

      private VideosTabFragment injectVideosTabFragment(VideosTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseMediaPickerFragment_MembersInjector.injectPresenter(
            instance, getBaseMediaPickerPresenter());
        BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }

      @Override
      public void inject(VideosTabFragment fragment) {
        injectVideosTabFragment(fragment);
      }
    }

    /**
     * Video trim builder; defaults its module in build.
     */
    private final class VideoTrimFragmentSubcomponentBuilder
        extends BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder {
      private VideoTrimFragment seedInstance;

      private VideoTrimFragment.Module module;

      @Override
      public BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent build() {
        if (module == null) {
          this.module = new VideoTrimFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, VideoTrimFragment.class);
        return new VideoTrimFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoTrimFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Video trim subcomponent; keeps seed and module.
     */
    private final class VideoTrimFragmentSubcomponentImpl
        implements BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent {
      private VideoTrimFragment seedInstance;

      private VideoTrimFragment.Module module;

      private VideoTrimFragmentSubcomponentImpl(VideoTrimFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
      }

      /**
       * Thumbnail holder over the shared image loader.
       */
      private VideoThumbHolderManager getVideoThumbHolderManager() {
        return new VideoThumbHolderManager(imageLoaderProvider.get());
      }

      /**
       * New thumbnails adapter around that holder.
       */
      private VideoThumbsAdapter getVideoThumbsAdapter() {
        return new VideoThumbsAdapter(getVideoThumbHolderManager());
      }

      /**
       * Timeline adapter around a new sector holder.
       */
      private TimelineAdapter getTimelineAdapter() {
        return new TimelineAdapter(new TimelineSectorHolderManager());
      }

      /**
       * Video data read from the fragment through the module.
       */
      private TrimVideoData getTrimVideoData() {
        return VideoTrimFragment_Module_VideoFactory.proxyVideo(module, seedInstance);
      }

      /**
       * AndroidProvider built from the enclosing BuilderActivity rather than the fragment.
       */
      private VideoTrimPresenter.AndroidProvider getAndroidProvider() {
        return VideoTrimFragment_Module_AndroidProviderFactory.proxyAndroidProvider(
            module, BuilderActivitySubcomponentImpl.this.seedInstance);
      }

      /**
       * Presenter over the UI scheduler, trim data, AndroidProvider and the activity's background
       * bridge.
       */
      private VideoTrimPresenter getVideoTrimPresenter() {
        return new VideoTrimPresenter(
            DaggerAppComponent.this.provideUiSchedulerProvider.get(),
            getTrimVideoData(),
            getAndroidProvider(),
            backgroundBridgePresenterProvider.get());
      }

      /**
       * Child injector, both adapters, then the presenter.
       */
      private VideoTrimFragment injectVideoTrimFragment(VideoTrimFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        VideoTrimFragment_MembersInjector.injectVideoThumbsAdapter(
            instance, getVideoThumbsAdapter());
        VideoTrimFragment_MembersInjector.injectTimelineAdapter(instance, getTimelineAdapter());
        VideoTrimFragment_MembersInjector.injectPresenter(instance, getVideoTrimPresenter());
        return instance;
      }

      @Override
      public void inject(VideoTrimFragment fragment) {
        injectVideoTrimFragment(fragment);
      }
    }
  }

  private final class BuilderActivitySubcomponentImpl
      implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private Provider<BuilderActivity> seedInstanceProvider;

    private Provider<BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder>
        builderFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_VideoTrimFragment.VideoTrimFragmentSubcomponent.Builder>
        videoTrimFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_MediaPickerBottomSheetFragment.BackgroundPickerBottomSheetFragmentSubcomponent.Builder>
        backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_CameraRollTabFragment.CameraRollTabFragmentSubcomponent.Builder>
        cameraRollTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_ImagesTabFragment.ImagesTabFragmentSubcomponent.Builder>
        imagesTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder>
        colorsTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder>
        imageStickersTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder>
        textStickersTabFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder>
        stickersPickerBottomSheetFragmentSubcomponentBuilderProvider;

    private Provider<BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder>
        closeBuilderDialogSubcomponentBuilderProvider;

    private final class BuilderFragmentSubcomponentImpl
        implements BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent {
      private Provider<BuilderFragment> seedInstanceProvider;

      private Provider<BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder>
          postCreationProgressDialogSubcomponentBuilderProvider;

      private BuilderFragmentSubcomponentImpl(BuilderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Root nineteen entries, BuilderActivity's eleven children and PostCreationProgressDialog
       * give capacity 31.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
            .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
            .put(
                LoginActivity.class,
                (Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider)
            .put(
                TermsActivity.class,
                (Provider) DaggerAppComponent.this.termsActivitySubcomponentBuilderProvider)
            .put(
                ForgotPasswordActivity.class,
                (Provider) DaggerAppComponent.this.forgotPasswordActivitySubcomponentBuilderProvider)
            .put(
                BuilderActivity.class,
                (Provider) DaggerAppComponent.this.builderActivitySubcomponentBuilderProvider)
            .put(
                CameraActivity.class,
                (Provider) DaggerAppComponent.this.cameraActivitySubcomponentBuilderProvider)
            .put(
                SettingsActivity.class,
                (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
            .put(
                EditTextStickerActivity.class,
                (Provider) DaggerAppComponent.this.editTextStickerActivitySubcomponentBuilderProvider)
            .put(
                SharePostActivity.class,
                (Provider) DaggerAppComponent.this.sharePostActivitySubcomponentBuilderProvider)
            .put(
                MaintenanceActivity.class,
                (Provider) DaggerAppComponent.this.maintenanceActivitySubcomponentBuilderProvider)
            .put(
                TemplateGroupActivity.class,
                (Provider) DaggerAppComponent.this.templateGroupActivitySubcomponentBuilderProvider)
            .put(
                QuickTipsActivity.class,
                (Provider) DaggerAppComponent.this.quickTipsActivitySubcomponentBuilderProvider)
            .put(
                SingleTipActivity.class,
                (Provider) DaggerAppComponent.this.singleTipActivitySubcomponentBuilderProvider)
            .put(
                TipListActivity.class,
                (Provider) DaggerAppComponent.this.tipListActivitySubcomponentBuilderProvider)
            .put(
                PostHistoryActivity.class,
                (Provider) DaggerAppComponent.this.postHistoryActivitySubcomponentBuilderProvider)
            .put(
                PostActivity.class,
                (Provider) DaggerAppComponent.this.postActivitySubcomponentBuilderProvider)
            .put(
                PermissionDialog.class,
                (Provider) DaggerAppComponent.this.permissionDialogSubcomponentBuilderProvider)
            .put(
                LogoutService.class,
                (Provider) DaggerAppComponent.this.logoutServiceSubcomponentBuilderProvider)
            .put(
                FirebaseMessagingService.class,
                (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentBuilderProvider)
            .put(
                BuilderFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.builderFragmentSubcomponentBuilderProvider)
            .put(
                VideoTrimFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.videoTrimFragmentSubcomponentBuilderProvider)
            .put(
                BackgroundPickerBottomSheetFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .backgroundPickerBottomSheetFragmentSubcomponentBuilderProvider)
            .put(
                CameraRollTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .cameraRollTabFragmentSubcomponentBuilderProvider)
            .put(
                ImagesTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.imagesTabFragmentSubcomponentBuilderProvider)
            .put(
                VideosTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.videosTabFragmentSubcomponentBuilderProvider)
            .put(
                ColorsTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this.colorsTabFragmentSubcomponentBuilderProvider)
            .put(
                StickersPickerBottomSheetFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .stickersPickerBottomSheetFragmentSubcomponentBuilderProvider)
            .put(
                ImageStickersTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .imageStickersTabFragmentSubcomponentBuilderProvider)
            .put(
                TextStickersTabFragment.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .textStickersTabFragmentSubcomponentBuilderProvider)
            .put(
                CloseBuilderDialog.class,
                (Provider) BuilderActivitySubcomponentImpl.this
                    .closeBuilderDialogSubcomponentBuilderProvider)
            .put(PostCreationProgressDialog.class, (Provider) postCreationProgressDialogSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Fragments and dialogs under the canvas fragment, including the progress dialog, resolve
       * through this map.
       */
      private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      private BuilderBackgroundFragmentModule_MotionViewEventsFactory motionViewEventsProvider;

      private PostStorageManager_Factory postStorageManagerProvider;

      private BuilderBackgroundFragmentModule_StickerBarActionsFactory stickerBarActionsProvider;

      private MotionViewPresenter_Factory motionViewPresenterProvider;

      private Provider<RequestManager> requestManagerProvider;

      private PostCreatorFactory_Factory postCreatorFactoryProvider;

      private TemplateConverter_Factory templateConverterProvider;

      private Provider<BuilderFragmentPresenter.UIActions> uiActionsProvider;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      private BuilderBackgroundFragmentModule_TextHelperFactory textHelperProvider;

      private Provider<BuilderVideoBackgroundPresenter.UIActions> videoUiActionsProvider;

    }
  }

  private final class BuilderActivitySubcomponentImpl implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private MediaStoreManager_Factory mediaStoreManagerProvider;

    private Provider<BuilderActivity> seedInstanceProvider;

    private Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;

    private Provider<BackgroundPickerBridgePresenter> mediaPickerBridgePresenterProvider;

    private Provider<BuilderBridgePresenter> backgroundBridgePresenterProvider;

    private BuilderActivity seedInstance;

    private BuilderActivityModule_TemplateFactory templateProvider;

    /**
     * initialize reads the seed from the builder; this field is still null while it runs.
     */
    private BuilderActivitySubcomponentImpl(BuilderActivitySubcomponentBuilder builder) {
      initialize(builder);
      this.seedInstance = builder.seedInstance;
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * Media store factory and seed wrapper; both are captured by the canvas fragment's factories.
     */
    private void initialize(final BuilderActivitySubcomponentBuilder builder) {
      this.mediaStoreManagerProvider = MediaStoreManager_Factory.create(provideContextProvider);

      this.seedInstanceProvider = InstanceFactory.<BuilderActivity>create(builder.seedInstance);
    }

    @Override
    public void inject(final BuilderActivity activity) {
      injectBuilderActivity(activity);
    }

    /**
     * Base members only, from this activity's dispatcher, its analytics wrapper and the shared
     * MaintenanceManager.
     */
    private BuilderActivity injectBuilderActivity(final BuilderActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      return instance;
    }

    /**
     * Canvas fragment subcomponent. Its request manager, UI actions, player, player manager and
     * presenter are scoped to it.
     */
    private final class BuilderFragmentSubcomponentImpl implements BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent {
      private BuilderBackgroundFragmentModule_EntityCreatorFactory entityCreatorProvider;

      private Provider<BuilderFragmentPresenter> builderFragmentPresenterProvider;

      private Provider<BuilderFragmentPresenter.UIActions> uiActionsProvider;

      private ExoPlayerUtils_Factory exoPlayerUtilsProvider;

      private Provider<VideoPlayerManager> videoPlayerManagerProvider;

      private MotionViewPresenter_Factory motionViewPresenterProvider;

      private Provider<BuilderVideoBackgroundPresenter.UIActions> videoUiActionsProvider;

      private PostStorageManager_Factory postStorageManagerProvider;

      private Provider<SimpleExoPlayer> videoPlayerProvider;

      private BuilderBackgroundFragmentModule_AndroidProviderFactory androidProvider;

      private BuilderBackgroundFragmentModule_TextHelperFactory textHelperProvider;

      private TemplateConverter_Factory templateConverterProvider;

      private BuilderBackgroundFragmentModule_MotionViewEventsFactory motionViewEventsProvider;

      private BuilderBackgroundFragmentModule_StickerBarActionsFactory stickerBarActionsProvider;

      private BuilderVideoBackgroundPresenter_Factory builderVideoBackgroundPresenterProvider;

      private Provider<RequestManager> requestManagerProvider;

      private BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory motionViewAndroidProvider;

      private PostCreatorFactory_Factory postCreatorFactoryProvider;

      private BuilderBackgroundFragmentModule_EntityManagerFactory entityManagerProvider;

      private Provider<BuilderFragment> seedInstanceProvider;

      private BuilderBackgroundFragmentModule_CanvasSizeFactory canvasSizeProvider;

      private Provider<BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder> postCreationProgressDialogSubcomponentBuilderProvider;

      private BuilderFragmentSubcomponentImpl(BuilderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final BuilderFragmentSubcomponentBuilder builder) {
        // Progress dialog builder provider; the dialog later receives this subcomponent's scoped
        // presenter.
        this.postCreationProgressDialogSubcomponentBuilderProvider = new Provider<BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder>() {
          @Override
          public BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder get() {
            return new PostCreationProgressDialogSubcomponentBuilder();
          }
        };

        // Wraps the fragment; most module factories below capture it.
        this.seedInstanceProvider = InstanceFactory.<BuilderFragment>create(builder.seedInstance);

        // Motion view events from the fragment.
        this.motionViewEventsProvider = BuilderBackgroundFragmentModule_MotionViewEventsFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider);

        // Canvas size from the fragment; the text helper and motion view provider need it.
        this.canvasSizeProvider = BuilderBackgroundFragmentModule_CanvasSizeFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider);

        // Text helper over the shared fonts and canvas size, hence after 4041.
        this.textHelperProvider = BuilderBackgroundFragmentModule_TextHelperFactory.create(builder.builderBackgroundFragmentModule, fontProvider, canvasSizeProvider);

        // Template converter over the text helper.
        this.templateConverterProvider = TemplateConverter_Factory.create(textHelperProvider);

        // Scoped request manager from the fragment.
        this.requestManagerProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_RequestManagerFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider));

        // Motion view Android provider from canvas size.
        this.motionViewAndroidProvider = BuilderBackgroundFragmentModule_MotionViewAndroidProviderFactory.create(builder.builderBackgroundFragmentModule, canvasSizeProvider);

        // Entity creator over the image loader, request manager, motion view provider and text
        // helper, all assigned above.
        this.entityCreatorProvider = BuilderBackgroundFragmentModule_EntityCreatorFactory.create(builder.builderBackgroundFragmentModule, imageLoaderProvider, requestManagerProvider, motionViewAndroidProvider, textHelperProvider);

        // Entity manager over the entity creator and UI scheduler.
        this.entityManagerProvider = BuilderBackgroundFragmentModule_EntityManagerFactory.create(builder.builderBackgroundFragmentModule, entityCreatorProvider, provideUiSchedulerProvider);

        // Sticker bar actions from the fragment.
        this.stickerBarActionsProvider = BuilderBackgroundFragmentModule_StickerBarActionsFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider);

        // Unscoped motion view presenter taking eleven providers, including the activity's sticker
        // and background bridges and template; every input must be set above.
        this.motionViewPresenterProvider = MotionViewPresenter_Factory.create(motionViewEventsProvider, stickersPickerBridgePresenterProvider, backgroundBridgePresenterProvider, templateConverterProvider, templateProvider, textHelperProvider, entityManagerProvider, entityCreatorProvider, stickerBarActionsProvider, provideNetworkSchedulerProvider, provideUiSchedulerProvider);

        // Scoped UI actions from the fragment.
        this.uiActionsProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_UiActionsFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider));

        // Video UI actions over the fragment and the scoped UI actions, so it follows 4059.
        this.videoUiActionsProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_VideoUiActionsFactory.create(builder.builderBackgroundFragmentModule, seedInstanceProvider, uiActionsProvider));

        // Player from the BuilderActivity seed, one per canvas subcomponent.
        this.videoPlayerProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_VideoPlayerFactory.create(builder.builderBackgroundFragmentModule, BuilderActivitySubcomponentImpl.this.seedInstanceProvider));

        // Unscoped utilities over the root video cache and Context.
        this.exoPlayerUtilsProvider = ExoPlayerUtils_Factory.create(videoCacheProvider, provideContextProvider);

        // Scoped manager over the player, utilities and UI scheduler.
        this.videoPlayerManagerProvider = DoubleCheck.provider(BuilderBackgroundFragmentModule_VideoPlayerManagerFactory.create(builder.builderBackgroundFragmentModule, videoPlayerProvider, exoPlayerUtilsProvider, provideUiSchedulerProvider));

        // Unscoped video background presenter over both bridges, video UI actions and the player
        // manager.
        this.builderVideoBackgroundPresenterProvider = BuilderVideoBackgroundPresenter_Factory.create(mediaPickerBridgePresenterProvider, backgroundBridgePresenterProvider, videoUiActionsProvider, videoPlayerManagerProvider);

        // Android provider from the activity seed, the fragment seed and canvas size.
        this.androidProvider = BuilderBackgroundFragmentModule_AndroidProviderFactory.create(builder.builderBackgroundFragmentModule, BuilderActivitySubcomponentImpl.this.seedInstanceProvider, seedInstanceProvider, canvasSizeProvider);

        // Unscoped post storage over Context.
        this.postStorageManagerProvider = PostStorageManager_Factory.create(provideContextProvider);

        // Post creator factory over Context, computation scheduler, post storage and video
        // downloads.
        this.postCreatorFactoryProvider = PostCreatorFactory_Factory.create(provideContextProvider, provideComputationSchedulerProvider, postStorageManagerProvider, videoDownloadManagerProvider);

        // Scoped and assigned last because it captures fifteen providers from this fragment, the
        // activity and the root; the fragment and its progress dialog receive the same presenter.
        this.builderFragmentPresenterProvider = DoubleCheck.provider(BuilderFragmentPresenter_Factory.create(mediaPickerBridgePresenterProvider, backgroundBridgePresenterProvider, motionViewPresenterProvider, builderVideoBackgroundPresenterProvider, uiActionsProvider, androidProvider, postCreatorFactoryProvider, mediaStoreManagerProvider, postHistoryPreferencesProvider, userPreferencesProvider, templateProvider, cameraSnapshotsManagerProvider, provideUiSchedulerProvider, provideComputationSchedulerProvider, builderAnalyticsManagerProvider));
      }

      @Override
      public void inject(final BuilderFragment fragment) {
        injectBuilderFragment(fragment);
      }

      /**
       * Child injector, the scoped presenter and the shared image loader.
       */
      private BuilderFragment injectBuilderFragment(final BuilderFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BuilderFragment_MembersInjector.injectPresenter(instance, builderFragmentPresenterProvider.get());
        BuilderFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }

      /**
       * Progress dialog builder; requires the dialog as seed.
       */
      private final class PostCreationProgressDialogSubcomponentBuilder extends BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent.Builder {
        private PostCreationProgressDialog seedInstance;

        @Override
        public void seedInstance(final PostCreationProgressDialog instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent build() {
          Preconditions.checkBuilderRequirement(seedInstance, PostCreationProgressDialog.class);
          return new PostCreationProgressDialogSubcomponentImpl(this);
        }
      }

      /**
       * Progress dialog subcomponent with no state of its own.
       */
      private final class PostCreationProgressDialogSubcomponentImpl implements BuilderFragmentNestedModule_PostCreationProgressDialog.PostCreationProgressDialogSubcomponent {
        private PostCreationProgressDialogSubcomponentImpl(PostCreationProgressDialogSubcomponentBuilder builder) {
        }

        @Override
        public void inject(final PostCreationProgressDialog dialog) {
          injectPostCreationProgressDialog(dialog);
        }

        /**
         * Gets the same scoped BuilderFragmentPresenter as the canvas fragment, so both talk to
         * one presenter.
         */
        private PostCreationProgressDialog injectPostCreationProgressDialog(
            final PostCreationProgressDialog instance) {
          BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          PostCreationProgressDialog_MembersInjector.injectPresenter(instance, builderFragmentPresenterProvider.get());
          return instance;
        }
      }
    }

    /**
     * Canvas fragment builder; build creates a default module when none is set.
     */
    private final class BuilderFragmentSubcomponentBuilder extends BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent.Builder {
      private BuilderBackgroundFragmentModule builderBackgroundFragmentModule;

      private BuilderFragment seedInstance;

      @Override
      public void seedInstance(final BuilderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BuilderActivityModule_BuilderBackgroundFragment.BuilderFragmentSubcomponent build() {
        if (builderBackgroundFragmentModule == null) {
          this.builderBackgroundFragmentModule = new BuilderBackgroundFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, BuilderFragment.class);
        return new BuilderFragmentSubcomponentImpl(this);
      }
    }
  }

  // Builder for BuilderActivity; seeded by the dispatcher, checked in build.
  private final class BuilderActivitySubcomponentBuilder extends ActivityModule_BuilderActivity.BuilderActivitySubcomponent.Builder {
    private BuilderActivity seedInstance;

    @Override
    public ActivityModule_BuilderActivity.BuilderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BuilderActivity.class);
      return new BuilderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final BuilderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // ForgotPasswordActivity subcomponent with no state.
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * New presenter over LoginDao and the UI scheduler.
     */
    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return new ForgotPasswordPresenter(loginDaoProvider.get(), provideUiSchedulerProvider.get());
    }

    @Override
    public void inject(final ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * Root support dispatcher, base members and a new presenter.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(final ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      ForgotPasswordActivity_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
      return instance;
    }
  }

  // Builder for ForgotPasswordActivity; the seed is checked in build.
  private final class ForgotPasswordActivitySubcomponentBuilder extends ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ForgotPasswordActivity.class);
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final ForgotPasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // TermsActivity subcomponent with no state.
  private final class TermsActivitySubcomponentImpl implements ActivityModule_TermsActivity.TermsActivitySubcomponent {
    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(analyticsProvider.get());
    }

    /**
     * New presenter over UserDao, the UI scheduler and both preference stores.
     */
    private TermsPresenter getTermsPresenter() {
      return new TermsPresenter(userDaoProvider.get(), provideUiSchedulerProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get());
    }

    @Override
    public void inject(final TermsActivity activity) {
      injectTermsActivity(activity);
    }
  }

  // Builder for TermsActivity; the seed is checked in build.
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

  // TermsActivity subcomponent with no state.
  private final class TermsActivitySubcomponentImpl implements ActivityModule_TermsActivity.TermsActivitySubcomponent {
    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    /**
     * Besides base members and the presenter, injects a fresh LogoutHelper, Analytics and the UI
     * scheduler.
     */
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

  // LoginActivity subcomponent with a scoped FacebookManager and two dialog builders.
  private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    /**
     * Scoped per login subcomponent, so the presenter and the activity share one FacebookManager.
     */
    private Provider<FacebookManager> facebookManagerProvider;

    private Provider<LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent.Builder> subscriptionExpiredDialogSubcomponentBuilderProvider;

    private Provider<LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent.Builder> facebookErrorDialogSubcomponentBuilderProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Nineteen root entries plus the two login dialogs give capacity 21.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(TermsActivity.class, (Provider) termsActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(BuilderActivity.class, (Provider) builderActivitySubcomponentBuilderProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(EditTextStickerActivity.class, (Provider) editTextStickerActivitySubcomponentBuilderProvider).put(SharePostActivity.class, (Provider) sharePostActivitySubcomponentBuilderProvider).put(MaintenanceActivity.class, (Provider) maintenanceActivitySubcomponentBuilderProvider).put(TemplateGroupActivity.class, (Provider) templateGroupActivitySubcomponentBuilderProvider).put(QuickTipsActivity.class, (Provider) quickTipsActivitySubcomponentBuilderProvider).put(SingleTipActivity.class, (Provider) singleTipActivitySubcomponentBuilderProvider).put(TipListActivity.class, (Provider) tipListActivitySubcomponentBuilderProvider).put(PostHistoryActivity.class, (Provider) postHistoryActivitySubcomponentBuilderProvider).put(PostActivity.class, (Provider) postActivitySubcomponentBuilderProvider).put(PermissionDialog.class, (Provider) permissionDialogSubcomponentBuilderProvider).put(LogoutService.class, (Provider) logoutServiceSubcomponentBuilderProvider).put(FirebaseMessagingService.class, (Provider) firebaseMessagingServiceSubcomponentBuilderProvider).put(SubscriptionExpiredDialog.class, (Provider) subscriptionExpiredDialogSubcomponentBuilderProvider).put(FacebookErrorDialog.class, (Provider) facebookErrorDialogSubcomponentBuilderProvider).build();
    }

    /**
     * Login dialogs resolve through the map above.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The FacebookManager passed here is the same one injected into the activity.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(DaggerAppComponent.this.provideUiSchedulerProvider.get(), DaggerAppComponent.this.appPreferencesProvider.get(), DaggerAppComponent.this.userPreferencesProvider.get(), getLogoutHelper(), facebookManagerProvider.get(), DaggerAppComponent.this.userDaoProvider.get(), DaggerAppComponent.this.loginDaoProvider.get(), DaggerAppComponent.this.analyticsProvider.get());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(DaggerAppComponent.this.analyticsProvider.get());
    }

    /**
     * Dialog builders first, then the seed provider, then the FacebookManager that captures it.
     */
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
      // The raw cast passes the LoginActivity provider where the factory's declared type differs.
      this.facebookManagerProvider = DoubleCheck.provider(FacebookManager_Factory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Base members, a new presenter, the scoped FacebookManager and Analytics.
     */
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

    /**
     * Subscription-expired dialog builder; requires the dialog as seed.
     */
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

    /**
     * Subscription-expired dialog subcomponent with no state.
     */
    private final class SubscriptionExpiredDialogSubcomponentImpl implements LoginActivity_Module_SubscriptionExpiredDialog.SubscriptionExpiredDialogSubcomponent {
      private SubscriptionExpiredDialogSubcomponentImpl(SubscriptionExpiredDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SubscriptionExpiredDialog dialog) {
        injectSubscriptionExpiredDialog(dialog);
      }

      /**
       * Child injector from the login map and a new LogoutHelper.
       */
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

    /**
     * Facebook error dialog builder; requires the dialog as seed.
     */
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

    /**
     * Facebook error dialog subcomponent with no state.
     */
    private final class FacebookErrorDialogSubcomponentImpl implements LoginActivity_Module_FacebookErrorDialog.FacebookErrorDialogSubcomponent {
      private FacebookErrorDialogSubcomponentImpl(FacebookErrorDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(FacebookErrorDialog dialog) {
        injectFacebookErrorDialog(dialog);
      }

      /**
       * Child injector from the login map and a new LogoutHelper.
       */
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

  // Builder for LoginActivity; the seed is checked in build.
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

  // MainActivity subcomponent with section tab and urgent dialog builders.
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private Provider<MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent.Builder>
        sectionTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent.Builder>
        urgentNotificationDialogSubcomponentBuilderProvider;

    private MainActivity seedInstance;

    /**
     * Seed copied before initialize so module-based getters can read it.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    /**
     * Nineteen root entries plus SectionTabFragment and UrgentNotificationDialog give capacity 21.
     */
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

    /**
     * Section tabs and the urgent dialog resolve through the map above.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AnalyticsActivity getAnalyticsActivity() {
      return new AnalyticsActivity(DaggerAppComponent.this.analyticsProvider.get());
    }

    /**
     * New manager per call over the shared urgent node and Context.
     */
    private UrgentMessageManager getUrgentMessageManager() {
      return new UrgentMessageManager(
          DaggerAppComponent.this.urgentNotificationFirebaseNodeProvider.get(),
          DaggerAppComponent.this.provideContextProvider.get());
    }

    /**
     * Eleven inputs, mostly root singletons plus a new UrgentMessageManager and LogoutHelper; the
     * UI scheduler precedes the network scheduler.
     */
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

    /**
     * Pager adapter built from the activity.
     */
    private SectionsPagerAdapter getSectionsPagerAdapter() {
      return new SectionsPagerAdapter(seedInstance);
    }

    /**
     * Play Services callback taken from the activity through the module.
     */
    private PlayServicesCallback getPlayServicesCallback() {
      return MainActivity_Module_PlayServicesCallbackFactory.proxyPlayServicesCallback(
          seedInstance);
    }

    /**
     * Helper over the activity and that callback.
     */
    private PlayServicesHelper getPlayServicesHelper() {
      return new PlayServicesHelper(seedInstance, getPlayServicesCallback());
    }

    /**
     * New manager per call over the shared deep-link notifier.
     */
    private DeepLinkManager getDeepLinkManager() {
      return new DeepLinkManager(DaggerAppComponent.this.deepLinksNotifierProvider.get());
    }

    /**
     * Creates the two child builder providers.
     */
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

    /**
     * Base members, presenter, pager adapter, Play Services helper, authenticator and deep-link
     * manager.
     */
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

    /**
     * Section tab builder; build creates a default module when none is set.
     */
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

    /**
     * Urgent dialog builder; requires the dialog as seed.
     */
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

    /**
     * Section tab subcomponent; keeps seed and module.
     */
    private final class SectionTabFragmentSubcomponentImpl
        implements MainActivity_Module_MainTabFragment.SectionTabFragmentSubcomponent {
      private SectionTabFragment seedInstance;

      private SectionTabFragment.Module module;

      private SectionTabFragmentSubcomponentImpl(SectionTabFragmentSubcomponentBuilder builder) {

        this.seedInstance = builder.seedInstance;
        this.module = builder.module;
      }

      /**
       * Section id via the module's instance method on this fragment.
       */
      private int getSectionId() {
        return module.sectionId(seedInstance);
      }

      /**
       * Presenter over the UI scheduler, section id and TemplatesDao.
       */
      private SectionTabPresenter getSectionTabPresenter() {
        return new SectionTabPresenter(
            DaggerAppComponent.this.provideUiSchedulerProvider.get(),
            getSectionId(),
            DaggerAppComponent.this.templatesDaoProvider.get());
      }

      /**
       * Template holder over the shared image loader.
       */
      private TemplateHolderManager getTemplateHolderManager() {
        return new TemplateHolderManager(DaggerAppComponent.this.imageLoaderProvider.get());
      }

      /**
       * Group holder over a template holder and a view pool from the module.
       */
      private GroupHolderManager getGroupHolderManager() {
        return new GroupHolderManager(
            getTemplateHolderManager(),
            SectionTabFragment_Module_HorizontalRecyclerViewsViewPoolFactory
                .proxyHorizontalRecyclerViewsViewPool(module));
      }

      /**
       * Adapter over that group holder.
       */
      private RxUniversalAdapter getRxUniversalAdapter() {
        return SectionTabFragment_Module_AdapterFactory.proxyAdapter(module, getGroupHolderManager());
      }

      @Override
      public void inject(SectionTabFragment fragment) {
        injectSectionTabFragment(fragment);
      }

      /**
       * Child injector, presenter, adapter and the shared builder analytics.
       */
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

    /**
     * Urgent dialog subcomponent with no state.
     */
    private final class UrgentNotificationDialogSubcomponentImpl
        implements MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent {

      private UrgentNotificationDialogSubcomponentImpl(UrgentNotificationDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UrgentNotificationDialog dialog) {
        injectUrgentNotificationDialog(dialog);
      }

      /**
       * Child injector from MainActivity and a new LogoutHelper.
       */
      private UrgentNotificationDialog injectUrgentNotificationDialog(UrgentNotificationDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(instance, getLogoutHelper());
        return instance;
      }
    }
  }

  // Builder for MainActivity; the seed is checked in build.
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

  // Gathers the modules and the seed app, then creates the component.
  private static final class Builder extends AppComponent.Builder {
    /**
     * Modules stay null until build; this class has no module setters, so build creates each one.
     */
    private GlideDaggerModule glideDaggerModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private SchedulersModule schedulersModule;

    private ApiServiceModule apiServiceModule;

    private CacheModule cacheModule;

    private App seedInstance;

    /**
     * Defaults each module, then checks the App; an unseeded build throws IllegalStateException
     * before any component exists.
     */
    @Override
    public AppComponent build() {
      if (glideDaggerModule == null) {
        this.glideDaggerModule = new GlideDaggerModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (schedulersModule == null) {
        this.schedulersModule = new SchedulersModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    @Override
    public void seedInstance(App instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
