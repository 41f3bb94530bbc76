/*
 * Exposes the main screen's state as Rx streams, built from injected preferences, DAOs and
 * repositories, plus methods that push user input into internal processors. FAB taps on
 * retrySubject are paired with the latest licence list and split by count into picker requests or
 * direct licence actions. One shared template-sections stream feeds the section list, the progress
 * flag, the builder FAB, errors and the lookup from a section id to its tab index. Tab positions
 * and section-id requests enter through setTabPosition and selectSectionForId. subscribe starts
 * the Firebase token update, and the caller owns and disposes the returned disposable.
 */
package com.meldetor.classbuzz.view.main

import app.home.LicensesPresenter
import ads.AdvertiserIdHelper
import app.auth.LicenseRepository
import app.post.media.License
import either.getOrElse
import app.update.ForceUpdateStreams
import arrow.core.Either
import com.meldetor.classbuzz.api.model.AccessType
import com.meldetor.classbuzz.api.model.TemplateSection
import com.meldetor.classbuzz.api.model.UserResponse
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.NotificationTokenDao
import com.meldetor.classbuzz.dao.TemplatesDao
import com.meldetor.classbuzz.dao.UserDao
import com.meldetor.classbuzz.deeplinks.DeepLinksNotifier
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.leftOption
import com.meldetor.classbuzz.extensions.rx.mapToOption
import com.meldetor.classbuzz.extensions.rx.passIfFalse
import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.firebase.urgent.Message
import com.meldetor.classbuzz.logout.LogoutHelper
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.NetworkStatusManager
import com.meldetor.classbuzz.view.urgent.UrgentMessageManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MainActivityPresenter @Inject internal constructor(userDao: UserDao,
        urgentMessageManager: UrgentMessageManager,
        logoutHelper: LogoutHelper,
        private val networkStatusManager: NetworkStatusManager,
        private val appPreferences: AppPreferences,
        private val userPreferences: UserPreferences,
        private val templatesDao: TemplatesDao,
        private val notificationsTokenDao: NotificationTokenDao,
        val deepLinksNotifier: DeepLinksNotifier,
        @UiScheduler uiScheduler: Scheduler,
        @NetworkScheduler networkScheduler: Scheduler,
        internal val appUpdate: ForceUpdateStreams,
        licenseRepository: LicenseRepository,
        licensesPresenter: LicensesPresenter
) {

    /** FAB taps (app.home.RefreshTriggerAction), as the newer MainViewModel.retrySubject. */
    val retrySubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * A failed licence lookup falls back to one default licence, so a tap then gives a direct
     * licence action instead of a picker request. replay(1).refCount() shares one upstream
     * subscription and keeps the last list for withLatestFrom in licensesOnTap.
     */
    private val licenses: Observable<List<License>> = licenseRepository.licenses
            .map { it.getOrElse { listOf(License.ZUMBA) } }
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()

    /** The user's licences at each FAB tap. */
    private val licensesOnTap: Observable<List<License>> = retrySubject
            .withLatestFrom(licenses, BiFunction<Unit, List<License>, List<License>> { _, all -> all })

    /** Several licences need a picker (the newer MainViewModel.licenseSections). */
    val dialogRequests: Observable<List<License>> = licensesOnTap.filter { it.size > 1 }

    /** A single licence is chosen directly, several through the picker (the newer MainViewModel.licenseActions). */
    val licenseActions: Observable<License> = licensesOnTap
            .filter { it.size == 1 }
            .map { it.first() }
            .mergeWith(licensesPresenter.licenseStream)

    /**
     * Holds the last value passed to setTabPosition.
     */
    private val tabPosition = BehaviorProcessor.create<Int>()
    /**
     * A PublishProcessor, so ids sent while nothing subscribes to selectSectionForPosition are
     * dropped.
     */
    private val selectSectionForId = PublishProcessor.create<Int>()
    /**
     * startWith(0) means sections that arrive before any tab change are paired with position 0;
     * replay(1) keeps the latest position for withLatestFrom in templateSections.
     */
    private val tabPositionFlowable = tabPosition.startWith(0).replay(1).refCount()

    /**
     * Initial decision about which page to display after the user starts the app.
     * */
    val initCheckResult: Flowable<InitCheckResult> = Flowable
            .fromCallable {
                // Because of subscribeOn below, these preference reads run on networkScheduler,
                // and the result is delivered on uiScheduler.
                val userId = userPreferences.userId
                val accessToken = userPreferences.accessToken
                // The branches are checked in order: a missing session wins, then terms, then
                // tips. For example, a signed-in user who has accepted the terms but has not seen
                // the tips gets SHOW_TIPS.
                return@fromCallable when {
                    accessToken.isNullOrEmpty() || userId.isNullOrEmpty() -> {
                        // Logout is called even when only one of the two values is null or empty.
                        logoutHelper.logout(LogoutHelper.Reason.IGNORE)

                        InitCheckResult.SHOW_LOGIN
                    }
                    // Both sets are keyed by user id, so each account on the device accepts the
                    // terms and sees the tips separately.
                    !appPreferences.usersAcceptedTerms.contains(userId) ->
                        InitCheckResult.SHOW_TERMS
                    !appPreferences.usersDisplayedTips.contains(userId) ->
                        InitCheckResult.SHOW_TIPS
                    else ->
                        InitCheckResult.LOAD_UI
                }
            }
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)


    val showUrgentNotification: Flowable<Message> = urgentMessageManager.urgentNotification()
    /**
     * Only successful user loads reach hasValidSubscription. The map below calls logout with
     * SUBSCRIPTION_EXPIRED as a side effect, on the upstream thread before observeOn, and
     * subscribers receive the Unit it returns.
     */
    val subscriptionExpired: Flowable<Unit> = userDao.user
            .onlySuccess()
            .map(this@MainActivityPresenter::hasValidSubscription)
            .passIfFalse()
            .map {
                logoutHelper.logout(LogoutHelper.Reason.SUBSCRIPTION_EXPIRED)
            }
            .observeOn(uiScheduler)

    /**
     * Only the Firebase token update is started here; every other stream runs while the view
     * subscribes to it.
     */
    fun subscribe(): CompositeDisposable =
            CompositeDisposable(
                    notificationsTokenDao.updateFirebaseToken.subscribe()
            )

    fun refresh() {
        // The reloaded sections arrive through allTemplatesResult, not as a return value.
        templatesDao.refresh.onNext(Unit)
    }

    /**
     * replay(1).refCount() lets templateSections, selectSectionForPosition, showBuilderFAB, error
     * and progress share one upstream subscription, and late subscribers get the last result at
     * once.
     */
    private val allTemplatesResult: Flowable<Either<DefaultError, List<TemplateSection>>> =
        templatesDao.allSections.observeOn(uiScheduler).replay(1).refCount()
    /**
     * distinctUntilChanged drops a reload that returns an equal list. Each new list is paired with
     * the current tab, for example sections loaded while tab 2 is selected emit (sections, 2).
     */
    val templateSections: Flowable<Pair<List<TemplateSection>, Int>> = allTemplatesResult
            .onlySuccess()
            .distinctUntilChanged()
            .withLatestFrom(tabPositionFlowable, BiFunction { templates, position -> templates to position })

    /**
     * switchMap drops a pending lookup when a newer id arrives, and take(1) reads the current
     * successful list once. An unknown id gives indexOfFirst -1, which is filtered out, so nothing
     * is emitted.
     */
    val selectSectionForPosition: Flowable<Int> = selectSectionForId
            .switchMap { sectionId ->
                allTemplatesResult.onlySuccess().take(1)
                        .map {
                            it.indexOfFirst { section ->
                                section.id == sectionId
                            }
                        }
                        .filter {
                            it != -1
                        }
            }
    /**
     * Emits once, on the first template result, whether it is a success or an error.
     */
    val showBuilderFAB = allTemplatesResult
            .take(1)
            .toUnit()


    /**
     * Template load failures and urgent-message errors are merged into one stream.
     */
    val error = allTemplatesResult
        .leftOption()
        .mergeWith(
            urgentMessageManager.errorObservable()
                .mapToOption()
        )

    private fun hasValidSubscription(user: UserResponse): Boolean {
        // Only FULL access counts as valid; any other access type leads to logout through
        // subscriptionExpired.
        return user.accessType == AccessType.FULL
    }

    /**
     * Starts as true and turns false on the first template result, success or error. Later reloads
     * emit false again and never true.
     */
    val progress = allTemplatesResult
            .map {
                false
            }
            .startWith(true)

    fun setTabPosition(position: Int) {
        // The BehaviorProcessor keeps this value, so the next sections emission in
        // templateSections is paired with it.
        tabPosition.onNext(position)
    }

    /** No internet connection (true) / back online (false), as the connectivity receiver reports it. */
    val networkError: Flowable<Boolean> = networkStatusManager.hasInternetConnectionObservable()
            .map { !it }
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(uiScheduler)

    /** Starts the in-app update check once the home screen loads (the newer MainViewModel.updateCheckRequests). */
    val deleteNotification: Flowable<Unit> = Flowable.just(Unit)
            .map { appUpdate.appUpdateInteractor.retrySubject.onNext(it) }

    /**
     * Created directly rather than injected. deleteSharedMediaState completes empty when the id
     * was already sent or fetchAdvertiserId returns null. The flag is set only inside result.map,
     * so a failed send leaves it false for a later try.
     */
    private val advertiserIdHelper = AdvertiserIdHelper()

    /** Sends the advertiser id once, unless ad tracking is limited (the newer MainViewModel.advertiserIdSync). */
    val deleteSharedMediaState: Maybe<Unit> = Single.fromCallable { appPreferences.advertiserIdSent }
            .filter { !it }
            .flatMap { advertiserIdHelper.fetchAdvertiserId()?.let { id -> Maybe.just(id) } ?: Maybe.empty() }
            .flatMap { advertiserId -> userDao.sendAdvertiserId(advertiserId).toMaybe() }
            .map { result -> result.map { appPreferences.advertiserIdSent = true } }
            .map { Unit }
            .subscribeOn(networkScheduler)

    fun refreshNetworkReceiver() {
        // Delegates to networkStatusManager, whose connection observable drives networkError.
        networkStatusManager.refreshReceiver()
    }

    fun selectSectionForId(sectionId: Int) {
        // selectSectionForPosition answers with the section's index in the current list, or with
        // nothing if the id is absent.
        selectSectionForId.onNext(sectionId)
    }

}
