/*
 * Home screen activity that waits for the presenter's startup check before building anything. For
 * tips, terms or login, it opens that screen and finishes itself and the activities below it in
 * the task. For LOAD_UI, it sets up the pager, the tabs, pull-to-refresh and the add button, and
 * connects each presenter stream to a binder or handler tied to the ON_CREATE lifecycle stage.
 * Activity results, resume events and Play Services callbacks are passed on to the helpers and to
 * the presenter's app-update interactor.
 */
package com.meldetor.classbuzz.view.main

import adapter.AdapterDelegate
import adapter.CompositeAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.meldetor.classbuzz.view.base.BaseActivity
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity.LifecycleStage.ON_CREATE
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.settings.SettingsActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.terms.TermsActivity
import app.binding.CoordinatorPagerBinding as MainBinding
import com.meldetor.classbuzz.deeplinks.DeepLinkManager
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator
import home.AccountEventHandler
import app.home.LicensePickerLauncher as DialogRequestHandler
import home.ErrorHandler
import app.home.RefreshTriggerAction as FabClickHandler
import home.LicenseActionHandler
import home.FabVisibilityBinder
import home.LoadingBinder
import home.MainPageChangeListener
import com.meldetor.classbuzz.view.main.MainActivityPresenter as MainPresenter
import home.MessageHandler
import home.NavigationHandler
import home.NetworkErrorBinder
import home.PagesBinder
import home.PresenterCleanup
import home.ScreenRequestHandler
import com.meldetor.classbuzz.view.main.SectionsPagerAdapter
import com.meldetor.classbuzz.view.main.InitCheckResult as StartupResult
import home.UpdateAvailableBinder
import home.UpdateDownloadedHandler
import home.UpdateFlowStarter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import com.meldetor.classbuzz.shared.PlayServicesCallback
import com.meldetor.classbuzz.shared.PlayServicesHelper
import app.rx2.throttleFirstOn as throttled
import com.meldetor.classbuzz.logout.LogoutHelper
import com.meldetor.classbuzz.utils.PermissionHelper
import app.view.getDimensionPixelSize as dimensionPixelSize

class MainActivity : BaseActivity(), PlayServicesCallback {

  @Inject
  lateinit var presenter: MainPresenter

  @Inject
  lateinit var sectionsPagerAdapter: SectionsPagerAdapter

  fun getContentLayout(): Int = 1

  @Inject
  lateinit var playServicesHelper: PlayServicesHelper

  @Inject
  lateinit var firebaseAuthenticator: FirebaseAuthenticator

  @Inject
  lateinit var deepLinkManager: DeepLinkManager

  override fun screenNameForAnalytics() = "Homepage"

  /**
   * NONE skips locking, so the binding must only be touched on the main thread. onCreate inflates
   * it first through setContentView(binding.root), and every branch below reuses that same
   * instance.
   */
  val binding by lazy(LazyThreadSafetyMode.NONE) { MainBinding.inflate(layoutInflater) }

  private val adapterLazy = lazy {
    CompositeAdapter(
      listOf(
        AdapterDelegate(MainItemFactory(this@MainActivity), MainItemBinder(this@MainActivity))
      )
    )
  }

  /**
   * The two request-code checks are independent, so every result passes through both, but each
   * acts only on its own code. For example, code 547 with resultCode 0 makes dismissSubject emit,
   * resultCode 1 makes pauseSubject emit, and any other resultCode emits nothing but is still
   * logged.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only results for the Play Services resolution request trigger the final availability check.
    if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
      playServicesHelper.checkPlayServicesFinalResult()
    }

    with(presenter.appUpdate.appUpdateInteractor) {
      if (requestCode == APP_UPDATE_REQUEST) {
        when (resultCode) {
          NO_RESULT -> dismissSubject.onNext(Unit)
          UPDATE_FAILED -> pauseSubject.onNext(Unit)
        }
        logger.log("AppUpdateInteractor")
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The content view is set before any subscription so the binders below find their views
    // already attached.
    setContentView(binding.root)

    // All four outcomes are handled in one when. Only LOAD_UI builds the screen, so under any
    // other result the home views are never wired.
    presenter.initCheckResult
      .observeForever(ON_CREATE) { result ->
        when (result) {
          StartupResult.SHOW_TIPS -> {
            startActivity(Intent(this, QuickTipsActivity::class.java))
            // finishAffinity closes this activity and the ones below it in the task, so Back from
            // the tips screen cannot return to an unconfigured home screen.
            finishAffinity()
          }
          StartupResult.SHOW_TERMS -> {
            startActivity(Intent(this, TermsActivity::class.java))
            finishAffinity()
          }
          StartupResult.SHOW_LOGIN -> {
            // The login screen gets null for its second argument and the IGNORE logout reason.
            startActivity(
              LoginActivity.LoginIntentFactory.newIntent(
                this, null, logoutReason = LogoutHelper.Reason.IGNORE
              )
            )
            finishAffinity()
          }
          StartupResult.LOAD_UI -> {
            with(binding) {
              this@MainActivity.apply {
                contentInclude.mainAccount.setOnClickListener {
                  startActivity(Intent(this@MainActivity, SettingsActivity::class.java))
                }
                // Configure the ViewPager with sections.
                viewPager.adapter = sectionsPagerAdapter
                // The tabs are linked only after the pager has its adapter, so they are built from
                // the adapter's sections.
                contentInclude.mainTabLayout.setupWithViewPager(viewPager)
                viewPager.addOnPageChangeListener(MainPageChangeListener(binding, this@MainActivity))
                presenter.templateSections
                  .observeForever(ON_CREATE, PagesBinder(binding, this@MainActivity))
              }

              // One dimension sets both the trigger distance and the slingshot distance, and
              // completing the pull calls presenter.refresh().
              val pullToRefreshDistance = dimensionPixelSize(R.dimen.pull_to_refresh_distance)

              with(refreshLayout) {
                setDistanceToTriggerSync(pullToRefreshDistance)
                setSlingshotDistance(pullToRefreshDistance)
                setOnRefreshListener { presenter.refresh() }
                setColorSchemeResources(R.color.colorAccent)
              }

              // Clicks are throttled so rapid repeated taps on the add button reach
              // FabClickHandler only once per window.
              addButton.clicks()
                .throttled()
                .subscribeForever(ON_CREATE, FabClickHandler(this@MainActivity))

              val networkErrorBinder = NetworkErrorBinder(
                binding = this
              )

              presenter.networkError
                .observeForever(ON_CREATE, networkErrorBinder)

              // The explanation dialog and request code 1337 are used only when the notification
              // permission is not already granted.
              if (!hasNotificationPermission()) {
                requestNotificationPermission()
              }

              // The result of this check arrives later through the PlayServicesCallback methods or
              // a resolution result in onActivityResult.
              playServicesHelper.checkPlayServices()

              presenter.selectSectionForPosition
                .observeForever(ON_CREATE, NavigationHandler(this@MainActivity))

              presenter.progress
                .observeForever(ON_CREATE, LoadingBinder(binding))

              presenter.showUrgentNotification
                .observeForever(ON_CREATE, MessageHandler(this@MainActivity))

              presenter.error
                .observeForever(ON_CREATE, ErrorHandler(this@MainActivity))

              // Background subscriptions, disposed together with the activity's disposables.
              createDisposable.addAll(
                CompositeDisposable(
                  listOf(
                    presenter.subscribe(),
                    presenter.deleteNotification.subscribe(),
                    presenter.deleteSharedMediaState.subscribe(),
                    Disposables.fromAction(PresenterCleanup(presenter))
                  )
                )
              )

              // Builder button visibility is driven by the presenter rather than set here.
              presenter.showBuilderFAB
                .observeForever(ON_CREATE, FabVisibilityBinder(binding))

              presenter.subscriptionExpired
                .observeForever(ON_CREATE, AccountEventHandler(this@MainActivity))

              // The three app-update streams go to separate handlers: one for forced-update
              // requests, one that starts the update flow and one for download state.
              with(presenter.appUpdate) {
                forceUpdateRequests.observeForever(ON_CREATE, UpdateAvailableBinder(binding, this@MainActivity))
                forceStates.observeForever(ON_CREATE, UpdateFlowStarter(this@MainActivity))
                updateStates.observeForever(ON_CREATE, UpdateDownloadedHandler(this@MainActivity))
              }

              presenter.dialogRequests
                .subscribeForever(ON_CREATE, DialogRequestHandler(this@MainActivity))
              presenter.licenseActions
                .subscribeForever(ON_CREATE, LicenseActionHandler(this@MainActivity))

              presenter.deepLinksNotifier.deepLinks
                .subscribeForever(ON_CREATE, ScreenRequestHandler(this@MainActivity))

              // The launch intent is checked last, after the deepLinks subscription exists, so a
              // screen request it emits has ScreenRequestHandler ready to receive it.
              deepLinkManager.checkIntent(intent)
            }
          }
        }
      }
  }

  private fun hasNotificationPermission() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
      PackageManager.PERMISSION_GRANTED

  private fun requestNotificationPermission() {
    PermissionHelper.checkPermissions(
      this,
      REQUEST_NOTIFICATION_PERMISSION,
      R.string.main_permission_notification_explanation,
      arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    )
  }

  /**
   * Intents that reach this existing instance are checked for deep links here. setIntent is not
   * called, so the intent property still returns the original launch intent.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    deepLinkManager.checkIntent(intent)
  }

  override fun onResume() {
    super.onResume()

    // The network receiver is refreshed and the update interactor is told of the resume on every
    // resume, not only the first.
    with(presenter) {
      refreshNetworkReceiver()
      appUpdate.appUpdateInteractor.activityResumedSubject.onNext(Unit)
    }
  }

  override fun onPlayServicesVersionCorrect() {
    // Firebase login happens only after Play Services reports a correct version.
    firebaseAuthenticator.loginToFirebase()
  }

  override fun onPlayServicesError(errorCode: Int) {
    // The error is logged before the toast, and then the whole task is finished, so the app
    // closes.
    playServicesHelper.logFatalError(errorCode)
    Toast.makeText(this, R.string.play_services_error, Toast.LENGTH_SHORT).show()
    finishAffinity()
  }

  override fun onPlayServicesUpdating() {
    // While Play Services updates, the app shows a notice and closes.
    Toast.makeText(this, R.string.play_services_updating, Toast.LENGTH_SHORT).show()
    finishAffinity()
  }

  /**
   * The three request codes differ, so onActivityResult and the permission request can tell their
   * results apart. NO_RESULT equals the value of Activity.RESULT_CANCELED.
   */
  companion object {
    private const val NO_RESULT = 0
    private const val UPDATE_FAILED = 1
    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 2934
    private const val APP_UPDATE_REQUEST = 547
    private const val REQUEST_NOTIFICATION_PERMISSION = 1337

    /** Written from its callers (SharePostActivity, TermsActivity): the home screen, with the "is_from_quick_tips" extra the other screens put. */
    fun newIntent(context: android.content.Context, isFromQuickTips: Boolean = false): Intent =
      Intent(context, MainActivity::class.java).putExtra("is_from_quick_tips", isFromQuickTips)
  }
}
