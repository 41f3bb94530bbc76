package app.injection

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.common.collect.ImmutableMap
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.camera.CameraActivity
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import com.meldetor.classbuzz.view.history.PostHistoryActivity
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity
import com.meldetor.classbuzz.view.settings.SettingsActivity
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import com.meldetor.classbuzz.view.share.SharePostActivity
import com.meldetor.classbuzz.view.terms.TermsActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory

import io.reactivex.schedulers.Schedulers

import javax.inject.Provider

import ads.AdvertiserIdHelper
import appupdate.AppUpdateChecker
import app.update.AppUpdateInteractor
import appupdate.AppUpdateRepository
import app.update.ForceUpdateStreams
import app.marker.NonCancelableMarker
import deeplink.DeepLinkHandler
import app.marker.NonDismissibleMarker
import factories.ContextAwareFactory
import factories.SchedulerAwareFactory
import forceupdate.ForceUpdateComponentHolder
import historydata.HistoryActionsFactory
import historydata.HistoryRepositoryFactory
import historydata.HistorySourceFactory
import app.home.CrashlyticsLoggerReference
import app.home.HomePresenter
import app.home.LicensesBottomSheet
import app.home.NoOpIntConsumer
import app.home.SectionsPagerAdapter
import dagger.internal.InstanceFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import maintab.HistorySectionPresenterFactory
import app.maintab.MainTabFragment
import notifications.UrgentNotificationFragment
import urgent.UrgentNotificationHolder
import notifier.NotificationsProvider
import app.preview.PostPreviewFragment

class MainActivityInjector(val appComponent: AppComponent, val activity: MainActivity) :
    AndroidInjector<Any> {
  val self: MainActivityInjector = this
  val postPreviewFragmentProvider = CacheProvider(this)
  val mainTabFragmentProvider = ForgotPasswordProvider(this)
  val urgentNotificationFragmentProvider = ServiceProvider(this)
  val licensesBottomSheetProvider = ExperienceProvider(this)
  val nonDismissibleMarkerProvider = ListProvider(this)
  val homeStateProvider = DoubleCheck.provider(
      ContextAwareFactory(InstanceFactory.create(activity), 1))
  val historyRepositoryFactory = HistoryRepositoryFactory(
      appComponent.postHistoryPreferencesProvider, appComponent.userPreferencesProvider,
      appComponent.ioSchedulerProvider, appComponent.schedulerProvider)
  val historySourceFactory = HistorySourceFactory(appComponent.postsRepositoryProvider)
  val bottomSheetPresenterProvider = DoubleCheck.provider(
      SchedulerAwareFactory(appComponent.ioSchedulerProvider, 1))
  val historySectionPresenterProvider = DoubleCheck.provider(
      HistorySectionPresenterFactory(appComponent.postsRepositoryProvider,
          historyRepositoryFactory, historySourceFactory,
          HistoryActionsFactory(bottomSheetPresenterProvider,
              appComponent.postsRepositoryProvider, appComponent.ioSchedulerProvider,
              appComponent.schedulerProvider),
          appComponent.ioSchedulerProvider, appComponent.schedulerProvider))
  override fun inject(instance: Any) {
    val target: MainActivity = instance as MainActivity
    target.childInjector = buildInjector()
    target.userPreferences = appComponent.userPreferencesProvider.get()
    target.analyticsActivity =
        AnalyticsActivity(appComponent.sessionProvider.get())
    target.tracker = appComponent.trackerContractProvider.get()
    val isFromQuickTips =
        activity.intent.getBooleanExtra("is_from_quick_tips", false)
    val userDao = appComponent.listProvider.get()
    val urgentNotificationsHolder =
        UrgentNotificationHolder(
            appComponent.accountStateProvider.get() as app.urgent.UrgentMessageRepository,
            appComponent.contextProvider.get())
    val networkStatusManager = appComponent.networkMonitorProvider.get() as com.meldetor.classbuzz.utils.NetworkStatusManager
    val appPreferences = appComponent.authPrefsProvider.get()
    val appSettings = appComponent.userPreferencesProvider.get()
    val userPostDao = appComponent.postsRepositoryProvider.get()
    val guestRepository = appComponent.guestRepositoryProvider.get()
    val advertiserIdHelper = AdvertiserIdHelper(activity,
        CrashlyticsLoggerReference.INSTANCE, NoOpIntConsumer.INSTANCE)
    val deepLinksNotifier = appComponent.deepLinkHandlerNotifierProvider.get()
    val component = ForceUpdateComponentHolder.component
    val appUpdateManager = AppUpdateManagerFactory.create(component.requireContext())
    target.presenter = HomePresenter(
        isFromQuickTips,
        userDao, urgentNotificationsHolder, networkStatusManager,
        appPreferences,
        appSettings,
        userPostDao, guestRepository, advertiserIdHelper, deepLinksNotifier,
        ForceUpdateStreams(
            AppUpdateInteractor(
                appUpdateManager,
                AppUpdateRepository(component.appVersionRepository(),
                    Schedulers.io(), component.schedulers()),
                activity,
                Schedulers.io(),
                component.crashlyticsInterface(),
                component.requireContext(),
                AppUpdateChecker(appUpdateManager),
                component.schedulers())),
        homeStateProvider
            .get(), appComponent
        .categoriesRepositoryProvider.get(), appComponent.ioSchedulerProvider.get(),
        appComponent.schedulerProvider.get(),
        historySectionPresenterProvider.get())
    target.bottomSheetPresenter =
        bottomSheetPresenterProvider.get()
    target.sectionsAdapter = SectionsPagerAdapter(activity.supportFragmentManager, 0).apply {
      sections = listOf()
    }
    Preconditions.checkNotNull(activity)
    target.fakeNotifications = NotificationsProvider(
        activity,
        activity)
    target.loginProvider = appComponent.userSessionHolderProvider.get()
    target.deepLinkHandler = DeepLinkHandler(appComponent.deepLinkHandlerNotifierProvider.get(),
        appComponent.loginIntentFactoryProvider.get())
    appComponent.sessionProvider.get()
    target.appComponent = AppComponent.holderOf(appComponent)
  }
  fun buildInjector(): DispatchingAndroidInjector<Any> {
    val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(23)
    builder.put(MainActivity::class.java, appComponent.mainActivityInjector)
    builder.put(LoginActivity::class.java, appComponent.loginActivityInjector)
    builder.put(TermsActivity::class.java, appComponent.termsActivityInjector)
    builder.put(ForgotPasswordActivity::class.java, appComponent.forgotPasswordActivityInjector)
    builder.put(BuilderActivity::class.java, appComponent.builderActivityInjector)
    builder.put(CameraActivity::class.java, appComponent.cameraActivityInjector)
    builder.put(SettingsActivity::class.java, appComponent.settingsActivityInjector)
    builder.put(EditTextStickerActivity::class.java, appComponent.editTextStickerActivityInjector)
    builder.put(SharePostActivity::class.java, appComponent.sharePostActivityInjector)
    builder.put(MaintenanceActivity::class.java, appComponent.maintenanceActivityInjector)
    builder.put(TemplateGroupActivity::class.java,
        appComponent.templateGroupActivityInjector)
    builder.put(QuickTipsActivity::class.java,
        appComponent.quickTipsActivityInjector)
    builder.put(SingleTipActivity::class.java,
        appComponent.singleTipActivityInjector)
    builder.put(TipListActivity::class.java,
        appComponent.tipListActivityInjector)
    builder.put(PostHistoryActivity::class.java,
        appComponent.postHistoryActivityInjector)
    builder.put(PostPreviewActivity::class.java,
        appComponent.postPreviewActivityInjector)
    builder.put(NonCancelableMarker::class.java,
        appComponent.nonCancelableMarkerInjector)
    builder.put(FirebaseMessagingService::class.java,
        appComponent.firebaseMessagingServiceInjector)
    builder.put(PostPreviewFragment::class.java, postPreviewFragmentProvider)
    builder.put(MainTabFragment::class.java, mainTabFragmentProvider)
    builder.put(UrgentNotificationFragment::class.java, urgentNotificationFragmentProvider)
    builder.put(LicensesBottomSheet::class.java, licensesBottomSheetProvider)
    builder.put(NonDismissibleMarker::class.java, nonDismissibleMarkerProvider)
    return DispatchingAndroidInjector_Factory.newInstance(builder.buildOrThrow() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
        ImmutableMap.of())
  }
}
