package com.meldetor.classbuzz.view.main

import adapter.AdapterDelegate
import adapter.CompositeAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity.LifecycleStage.ON_CREATE
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.terms.TermsActivity
import databinding.MainBinding
import deeplink.DeepLinkManager
import firebase.FirebaseAuthenticator
import home.AccountEventHandler
import home.DialogRequestHandler
import home.ErrorHandler
import home.FabClickHandler
import home.FabVisibilityBinder
import home.LoadingBinder
import home.MainPageChangeListener
import home.MainPresenter
import home.MessageHandler
import home.NavigationHandler
import home.NetworkErrorBinder
import home.PagesBinder
import home.PresenterCleanup
import home.ScreenRequestHandler
import home.SectionsPagerAdapter
import home.StartupResult
import home.UpdateAvailableBinder
import home.UpdateDownloadedHandler
import home.UpdateFlowStarter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import playservices.PlayServicesCallback
import playservices.PlayServicesHelper
import rxutil.throttled
import seniority.SeniorityGate
import util.requestPermission
import util.showToast
import viewutil.dimensionPixelSize

class MainActivity : BaseActivity(), PlayServicesCallback {

  @Inject
  lateinit var presenter: MainPresenter

  @Inject
  lateinit var sectionsPagerAdapter: SectionsPagerAdapter

  override fun getContentLayout(): Int = 1

  @Inject
  lateinit var playServicesHelper: PlayServicesHelper

  @Inject
  lateinit var firebaseAuthenticator: FirebaseAuthenticator

  @Inject
  lateinit var deepLinkManager: DeepLinkManager

  override fun getScreenName() = "Homepage"

  private val binding by lazy(LazyThreadSafetyMode.NONE) { MainBinding.inflate(layoutInflater) }

  private val adapterLazy = lazy {
    CompositeAdapter(
      listOf(
        AdapterDelegate(MainItemFactory(this@MainActivity), MainItemBinder(this@MainActivity))
      )
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
      playServicesHelper.onResolutionResult()
    }

    with(presenter.appUpdate.interactor) {
      if (requestCode == APP_UPDATE_REQUEST) {
        when (resultCode) {
          NO_RESULT -> inAppUpdateResultFailed.onNext(Unit)
          UPDATE_FAILED -> inAppUpdateResult.onNext(Unit)
        }
        logger.log("AppUpdateInteractor")
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    presenter.startupResult
      .observeForever(ON_CREATE) { result ->
        when (result) {
          StartupResult.FIRST_EXPERIENCE -> {
            startActivity(Intent(this, QuickTipsActivity::class.java))
            finishAffinity()
          }
          StartupResult.TERMS -> {
            startActivity(Intent(this, TermsActivity::class.java))
            finishAffinity()
          }
          StartupResult.LOGIN -> {
            startActivity(
              LoginActivity.createStartIntent(
                this, null, launchForSeniorOrBetterUser = SeniorityGate.Requirement.IGNORE
              )
            )
            finishAffinity()
          }
          StartupResult.VIEW -> {
            with(binding) {
              this@MainActivity.apply {
                toolbar.mainAccount.setOnClickListener {
                  showLoginDetailsModal()
                }
                // Configure the ViewPager with sections.
                mainPager.adapter = sectionsPagerAdapter
                toolbar.mainTabLayout.setupWithViewPager(mainPager)
                mainPager.addOnPageChangeListener(MainPageChangeListener(binding, this@MainActivity))
                presenter.pages
                  .observeForever(ON_CREATE, PagesBinder(binding, this@MainActivity))
              }

              val pullToRefreshDistance = dimensionPixelSize(R.dimen.pull_to_refresh_distance)

              with(mainRefresh) {
                setDistanceToTriggerSync(pullToRefreshDistance)
                setSlingshotDistance(pullToRefreshDistance)
                setOnRefreshListener { presenter.onRefresh() }
                setColorSchemeResources(R.color.colorAccent)
              }

              mainFabBuilder.clicks()
                .throttled()
                .subscribeForever(ON_CREATE, FabClickHandler(this@MainActivity))

              val networkErrorBinder = NetworkErrorBinder(
                binding = this
              )

              presenter.networkError
                .observeForever(ON_CREATE, networkErrorBinder)

              if (!hasNotificationPermission()) {
                requestNotificationPermission()
              }

              playServicesHelper.initialize()

              presenter.navigationEvents
                .observeForever(ON_CREATE, NavigationHandler(this@MainActivity))

              presenter.loading
                .observeForever(ON_CREATE, LoadingBinder(binding))

              presenter.messages
                .observeForever(ON_CREATE, MessageHandler(this@MainActivity))

              presenter.errors
                .observeForever(ON_CREATE, ErrorHandler(this@MainActivity))

              // Background subscriptions, disposed together with the activity's disposables.
              disposableHolder.compositeDisposable.addAll(
                CompositeDisposable(
                  listOf(
                    presenter.notificationInteractor.notificationReceived.subscribe(),
                    presenter.deleteNotification.subscribe(),
                    presenter.deleteSharedMediaState.subscribe(),
                    Disposables.fromAction(PresenterCleanup(presenter))
                  )
                )
              )

              presenter.fabVisibility
                .observeForever(ON_CREATE, FabVisibilityBinder(binding))

              presenter.accountInteractor.events
                .observeForever(ON_CREATE, AccountEventHandler(this@MainActivity))

              with(presenter.appUpdate) {
                updateAvailable.observeForever(ON_CREATE, UpdateAvailableBinder(binding, this@MainActivity))
                startUpdate.observeForever(ON_CREATE, UpdateFlowStarter(this@MainActivity))
                updateDownloaded.observeForever(ON_CREATE, UpdateDownloadedHandler(this@MainActivity))
              }

              presenter.dialogRequests
                .subscribeForever(ON_CREATE, DialogRequestHandler(this@MainActivity))

              presenter.screenRequests
                .subscribeForever(ON_CREATE, ScreenRequestHandler(this@MainActivity))

              deepLinkManager.handleDeepLinks(intent)
            }
          }
        }
      }
  }

  private fun hasNotificationPermission() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
      PackageManager.PERMISSION_GRANTED

  private fun requestNotificationPermission() {
    requestPermission(
      REQUEST_NOTIFICATION_PERMISSION,
      R.string.main_permission_notification_explanation,
      this,
      arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    )
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    deepLinkManager.handleDeepLinks(intent)
  }

  override fun onResume() {
    super.onResume()

    with(presenter) {
      lifecycleEvents.onActivityResume()
      appUpdate.interactor.onActivityResumed()
    }
  }

  override fun onAuthenticate() {
    firebaseAuthenticator.authenticate()
  }

  override fun onPlayServicesError(errorCode: Int) {
    playServicesHelper.handleErrorCode(errorCode)
    showToast(R.string.play_services_error)
    finishAffinity()
  }

  override fun onPlayServicesUpdating() {
    showToast(R.string.play_services_updating)
    finishAffinity()
  }

  companion object {
    private const val NO_RESULT = 0
    private const val UPDATE_FAILED = 1
    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 2934
    private const val APP_UPDATE_REQUEST = 547
    private const val REQUEST_NOTIFICATION_PERMISSION = 1337
  }
}
