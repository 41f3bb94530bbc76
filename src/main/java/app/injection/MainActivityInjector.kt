/*
 * Wires the dependencies MainActivity, the SectionTabFragment pages and UrgentNotificationDialog
 * need, building each one from providers on the app component. The activity or fragment is handed
 * to inject, which fills in its fields and gives it a fresh DispatchingAndroidInjector from
 * buildInjector. Its children then use that dispatcher to reach this class again through
 * sectionTabFragmentProvider, urgentNotificationDialogProvider or the permission dialog entry. One
 * LicensesPresenter is cached per injector, so every consumer that reads it through this object
 * sees the same instance. appUpdateStreams needs AppInjectorHolder.dependencies to be set before
 * inject runs.
 */
package app.injection

import app.home.LicensesBottomSheet
import app.home.LicensesPresenter
import dagger.internal.DoubleCheck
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


import javax.inject.Provider
import com.meldetor.classbuzz.view.permission.PermissionDialog

import androidx.fragment.app.Fragment
import app.update.AppUpdateInteractor
import app.update.ForceUpdateStreams
import appupdate.AppInjectorHolder
import appupdate.AppUpdateChecker
import appupdate.AppUpdateEventsTracker
import appupdate.AppUpdateRepository
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import io.reactivex.schedulers.Schedulers
import app.marker.NonCancelableMarker
import com.meldetor.classbuzz.deeplinks.DeepLinkManager
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.shared.PlayServicesHelper
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector
import com.meldetor.classbuzz.view.main.MainActivityPresenter
import com.meldetor.classbuzz.view.main.SectionsPagerAdapter
import com.meldetor.classbuzz.view.main.section.GroupHolderManager
import com.meldetor.classbuzz.view.main.section.SectionTabFragment
import com.meldetor.classbuzz.view.main.section.SectionTabPresenter
import com.meldetor.classbuzz.view.main.section.TemplateHolderManager
import com.meldetor.classbuzz.view.urgent.UrgentMessageManager
import com.meldetor.classbuzz.view.urgent.UrgentNotificationDialog

class MainActivityInjector(@JvmField val appComponent: AppComponent, val activity: MainActivity) :
    AndroidInjector<Any> {
  @JvmField val self: MainActivityInjector = this
  // The fragments MainActivity hosts (MainActivity_Module_MainTabFragment / _UrgentNotificationDialog)
  val sectionTabFragmentProvider = Provider<AndroidInjector.Factory<*>> {
    AndroidInjector.Factory<Any> { AndroidInjector<Any> { injectSectionTabFragment(it as SectionTabFragment) } }
  }
  val urgentNotificationDialogProvider = Provider<AndroidInjector.Factory<*>> {
    AndroidInjector.Factory<Any> { AndroidInjector<Any> { injectUrgentNotificationDialog(it as UrgentNotificationDialog) } }
  }
  // The licence picked in the licences bottom sheet, read by MainActivityPresenter
  @JvmField val licensesPresenterProvider: Provider<LicensesPresenter> = DoubleCheck.provider(Provider { LicensesPresenter() })
  /**
   * The instance must be a MainActivity or the cast throws. The fragment injector is set first, so
   * fragments attached later can find their own injectors through it.
   */
  override fun inject(instance: Any) {
    val target: MainActivity = instance as MainActivity
    @Suppress("UNCHECKED_CAST")
    target.fragmentInjector = buildInjector() as DispatchingAndroidInjector<Fragment>
    target.maintenanceManger = appComponent.fetchProvider.get()
    target.analyticsActivity =
        AnalyticsActivity(appComponent.sessionProvider.get())
    // Fetched once and shared by UrgentMessageManager. Other constructor arguments are read from
    // their providers directly.
    val context = appComponent.contextProvider.get()
    target.presenter = MainActivityPresenter(
        appComponent.userDaoProvider.get(),
        UrgentMessageManager(appComponent.urgentNotificationNodeProvider.get(), context),
        appComponent.logoutHelperProvider.get(),
        appComponent.networkMonitorProvider.get() as com.meldetor.classbuzz.utils.NetworkStatusManager,
        appComponent.authPrefsProvider.get(),
        appComponent.userPreferencesProvider.get(),
        appComponent.templatesDaoProvider.get(),
        appComponent.userXSessionProvider.get(),
        appComponent.logFormatterProvider.get(),
        appComponent.ioSchedulerProvider.get(),
        appComponent.schedulerProvider.get(),
        appUpdateStreams(),
        appComponent.categoriesRepositoryProvider.get(),
        licensesPresenterProvider.get())
    // The pager adapter, PlayServicesHelper and DeepLinkManager are built from the constructor's
    // activity, not from the injected target.
    target.sectionsPagerAdapter = SectionsPagerAdapter(activity)
    target.playServicesHelper = PlayServicesHelper(activity, activity)
    target.firebaseAuthenticator = appComponent.firebaseAuthenticatorProvider.get()
    target.deepLinkManager = DeepLinkManager(appComponent.logFormatterProvider.get())
  }
  // MainActivityPresenter.appUpdate, built as the first commit's HomePresenter call built its ForceUpdateStreams
  internal fun appUpdateStreams(): ForceUpdateStreams {
    // Throws IllegalStateException if AppInjectorHolder has not been given its dependencies yet.
    // The context here comes from those dependencies, not from appComponent.
    val services = checkNotNull(AppInjectorHolder.dependencies)
    val context = services.provideContext()
    // One manager is shared by the interactor and the AppUpdateChecker, so both query the same
    // update source.
    val appUpdateManager = AppUpdateManagerFactory.create(context)
    return ForceUpdateStreams(
        AppUpdateInteractor(
            appUpdateManager,
            AppUpdateRepository(services.provideUpdateRepository(), Schedulers.io()),
            activity,
            Schedulers.io(),
            AppUpdateEventsTracker(context),
            context,
            AppUpdateChecker(appUpdateManager),
            services.provideLogger()))
  }
  /**
   * Gives the fragment its child injector, a presenter for its section, and an adapter whose
   * holders load images through a new ImageLoader.
   */
  fun injectSectionTabFragment(fragment: SectionTabFragment) {
    @Suppress("UNCHECKED_CAST")
    fragment.childFragmentInjector = buildInjector() as DispatchingAndroidInjector<Fragment>
    // A new Module is made for each fragment. The section id, adapter and view pool are all taken
    // from that module instance.
    val module = SectionTabFragment.Module()
    fragment.presenter = SectionTabPresenter(appComponent.ioSchedulerProvider.get(),
        module.sectionId(fragment), appComponent.templatesDaoProvider.get())
    fragment.adapter = module.adapter(GroupHolderManager(
        TemplateHolderManager(ImageLoader(appComponent.contextProvider.get(), appComponent.mediaScannerProvider.get())),
        module.horizontalRecyclerViewsViewPool()))
    fragment.builderAnalyticsManager = appComponent.playerAnalyticsProvider.get()
  }
  /**
   * Only the child injector and logoutHelper are set on the dialog.
   */
  fun injectUrgentNotificationDialog(dialog: UrgentNotificationDialog) {
    @Suppress("UNCHECKED_CAST")
    dialog.childFragmentInjector = buildInjector() as DispatchingAndroidInjector<Fragment>
    // logoutHelper is protected in TemplateDialog: set through its generated members injector (same package)
    TemplateDialog_MembersInjector.injectLogoutHelper(dialog, appComponent.logoutHelperProvider.get())
  }
  /**
   * Every call returns a new dispatcher, built from a new map.
   */
  fun buildInjector(): DispatchingAndroidInjector<Any> {
    // The size is a hint only. The builder grows to hold all 22 entries below.
    val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(20)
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
    // Besides the app-wide entries, only these four types are served by this injector. The section
    // tab and urgent dialog entries go back into the inject methods above.
    builder.put(SectionTabFragment::class.java, sectionTabFragmentProvider)
    builder.put(LicensesBottomSheet::class.java, ListProvider(this))
    builder.put(UrgentNotificationDialog::class.java, urgentNotificationDialogProvider)
    // Passed as a function reference, so the permission dialog's injector can build its own
    // dispatcher when it needs one instead of receiving a map built here.
    builder.put(PermissionDialog::class.java, appComponent.permissionDialogInjector(::buildInjector))
    // buildOrThrow throws IllegalArgumentException if a class key were put twice. The second,
    // empty map means no injectors are registered by class name.
    return DispatchingAndroidInjector_Factory.newInstance(builder.buildOrThrow() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
        ImmutableMap.of())
  }
}
