/*
 * Builds the Rx streams that a home screen subscribes to, all from the injected data sources, with
 * subjects and a relay that carry user input back in. Template results are cached once and shared
 * by several streams: sections with a remembered position, the first-load signal, errors and the
 * position lookup by section id. A retry relay reads the latest license list and splits it into
 * either a picker list or a direct choice. Most streams move their results to the UI scheduler,
 * and work that calls blocking sources is subscribed on the network scheduler.
 */
package home

import ads.AdvertiserIdHelper
import api.ApiError
import arrow.core.Either
import arrow.core.Option
import com.jakewharton.rxrelay2.PublishRelay
import com.meldetor.classbuzz.api.model.TemplateSection
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import data.AccessLevel
import app.auth.AccessLevelResolver
import app.auth.LicenseRepository
import app.auth.NotificationTokenRepository
import app.auth.TemplatesDao
import app.auth.UserDao
import deeplinks.DeepLinksNotifier
import either.fold
import either.mapRight
import either.onlyRight
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.post.media.License
import app.urgent.CallToActionMessage
import app.image.NetworkStatusManager
import app.rx.throttle.RefreshCounter
import refresh.trackRefresh
import rx.doOnItem
import rx.errorOptions
import rx.filterSome
import rx.filterTrue
import rx.latestFrom
import rx.mapToUnit
import app.maintab.PostsViewModel
import app.update.ForceUpdateStreams
import urgent.UrgentNotificationHolder

/**
 * loadOnStart set to true stops uiEvents from ever emitting, whatever welcomeShown holds.
 */
class MainViewModel(
    val loadOnStart: Boolean,
    userDao: UserDao,
    urgentMessageManager: UrgentNotificationHolder,
    val networkStatusManager: NetworkStatusManager,
    val appPreferences: AppPreferences,
    val userPreferences: UserPreferences,
    val templatesDao: TemplatesDao,
    val notificationsTokenDao: NotificationTokenRepository,
    val advertiserIdHelper: AdvertiserIdHelper,
    val deepLinksNotifier: DeepLinksNotifier,
    val appUpdatePresenter: ForceUpdateStreams,
    licensePickerBridgePresenter: LicensePickerBridgePresenter,
    licensesDao: LicenseRepository,
    uiScheduler: Scheduler,
    networkScheduler: Scheduler,
    val sectionPresenter: PostsViewModel
) {
    /**
     * Drives both the templates refresh and the refreshing half of loadingState.
     */
    val refreshTrigger: RefreshCounter = RefreshCounter()
    /**
     * A BehaviorSubject, so its latest position is kept for sectionsWithPosition.
     */
    val sectionSelections: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val selectedSectionIds: PublishSubject<Int> = PublishSubject.create<Int>()
    /**
     * Each push re-reads the latest license list and routes it to licenseSections or
     * licenseActions.
     */
    val retrySubject: PublishRelay<Unit> = PublishRelay.create<Unit>()

    /**
     * publish().refCount() lets concurrent subscribers share one run of the callable, and the
     * callable runs again only after every subscriber has disposed and a new one subscribes.
     */
    val loadActions: Observable<StartupAction> = Observable.fromCallable(StartupActionCallable(this))
        .publish()
        .refCount()
        .subscribeOn(networkScheduler)
        .observeOn(uiScheduler)

    val urgentMessages: Observable<CallToActionMessage> = urgentMessageManager.urgentMessages

    // Emits once on the first UI load, unless it was already handled before
    val uiEvents: Observable<*> = loadActions
        .filter { it == StartupAction.LOAD_UI && !loadOnStart && !appPreferences.welcomeShown }
        .doOnItem { appPreferences.welcomeShown = true }
        .take(1)
        .mapToUnit()
        .subscribeOn(networkScheduler)
        .observeOn(uiScheduler)

    /**
     * Emits once for each user value whose resolved access level is FULL, and repeats for every
     * such value because it has no distinct step.
     */
    val userFullAccess: Observable<Unit> = userDao.user
        .onlyRight()
        .map { AccessLevelResolver.resolve(it.benefits) == AccessLevel.FULL }
        .filterTrue()
        .mapToUnit()
        .observeOn(uiScheduler)

    /**
     * replay(1).refCount() hands late subscribers the last result, and drops that cache once all
     * subscribers are gone.
     */
    val templates: Observable<Either<ApiError, List<TemplateSection>>> =
        trackRefresh(templatesDao.templates, refreshTrigger, "all_templates_refresh_key")
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()

    /**
     * Emits only when the section list changes, because selections are read with withLatestFrom.
     * For example, list A with no selection yet gives (A, 0), a later selection of 2 emits
     * nothing, and a new list B gives (B, 2).
     */
    val sectionsWithPosition: Observable<Pair<List<TemplateSection>, Int>> = templates
        .onlyRight()
        .distinctUntilChanged()
        .withLatestFrom(
            sectionSelections.startWith(0).publish().refCount(),
            BiFunction<List<TemplateSection>, Int, Pair<List<TemplateSection>, Int>> { sections, position ->
                Pair(sections, position)
            }
        )

    // Position of the selected section within the loaded templates
    val selectedSectionPosition: Observable<Int> = selectedSectionIds
        .switchMap { sectionId ->
            templates.onlyRight()
                .take(1)
                .map { sections -> sections.indexOfFirst { it.id == sectionId } }
                .filter { it != -1 }
        }

    /**
     * Completes after the first templates result, whether it is a success or an error.
     */
    val templatesLoaded: Observable<Unit> = templates
        .take(1)
        .mapToUnit()

    val errors: Observable<Option<ApiError>> = templates
        .errorOptions()
        .mergeWith(urgentMessageManager.errors)

    /**
     * Emits nothing until both sources have emitted once, and then gives true while either one
     * reports true.
     */
    val loadingState: Observable<Boolean> = Observable.combineLatest(
        refreshTrigger.isRefreshing,
        sectionPresenter.loading,
        BiFunction<Boolean, Boolean, Boolean> { refreshing, loading -> refreshing || loading }
    )
        .observeOn(uiScheduler)

    val licenseSections: Observable<List<License>>

    val licenseActions: Observable<License>

    init {
        // The first lambda replaces the value with a one-element list holding License.ZUMBA and
        // the second passes the list through, so that fallback always leads to a direct choice.
        val licenses = licensesDao.licenses
            .fold({
                listOf(License.ZUMBA)
            }, {
                it
            })
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()

        // Several licenses need a picker, a single one is chosen directly
        licenseSections = retrySubject
            .latestFrom(licenses)
            .filter { it.size > 1 }

        // A list of size 1 becomes the chosen license, and an empty list reaches neither this
        // stream nor licenseSections. Choices from the picker are merged in as well.
        licenseActions = retrySubject
            .latestFrom(licenses)
            .filter { it.size == 1 }
            .map { it.first() }
            .mergeWith(licensePickerBridgePresenter.pick)
    }

    /**
     * Each subscription pushes Unit into updateStates as a side effect and then emits the value
     * that onNext returns.
     */
    val updateCheckRequests: Observable<Unit> =
        Observable.just(Unit)
            .map { appUpdatePresenter.appUpdateInteractor.updateStates.onNext(it) }

    // Sends the advertiser id once, unless ad tracking is limited
    val advertiserIdSync: Maybe<Unit> = Single.fromCallable { appPreferences.advertiserIdSent }
        .filter { !it }
        .map { Option.fromNullable(advertiserIdHelper.fetchAdvertiserId()) }
        .filterSome()
        .flatMap { advertiserId -> userDao.sendAdvertiserId(advertiserId).toMaybe() }
        .mapRight { appPreferences.advertiserIdSent = true }
        .map { Unit }
        .subscribeOn(networkScheduler)
}
