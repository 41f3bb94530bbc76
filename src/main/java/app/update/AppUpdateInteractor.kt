/*
 * Builds the reactive streams behind in-app updates for the main screen. Activity resumes fetch
 * update info. A retry signal starts pairing the force-update flag with that info through
 * ForceUpdateCombiner. AppUpdateManager install callbacks become a stream of their own. Dismiss
 * and pause signals pair with the latest combiner result, and other components push into the
 * processors held here.
 */
package app.update

import analytics.AppUpdateAnalytics
import android.app.Activity
import android.content.Context
import com.meldetor.classbuzz.view.main.MainActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import com.google.android.play.core.appupdate.AppUpdateManager
import logging.AppLogger as Logger
import optionalrx.filterValues
import app.ixradex.mapToUnit
import app.ixradex.refreshFlowableOn as restartOn
import app.ixradex.successValues
import com.meldetor.classbuzz.extensions.rx.takeLatestFrom

internal class AppUpdateInteractor(
    val appUpdateManager: AppUpdateManager,
    val forceAppUpdateProvider: ForceAppUpdateProvider,
    activity: MainActivity,
    scheduler: Scheduler,
    val analytics: AppUpdateAnalytics,
    val context: Context,
    val inAppUpdateHelper: InAppUpdateHelper,
    val logger: Logger,
) {
    val activity: Activity = activity
    /**
     * Holds the subscription made at the end of init, which keeps the shared update flow connected
     * until it is cleared.
     */
    val disposables = CompositeDisposable()
    val dismissSubject: PublishProcessor<Unit> = PublishProcessor.create()
    val pauseSubject: PublishProcessor<Unit> = PublishProcessor.create()
    val activityResumedSubject: PublishSubject<Unit> = PublishSubject.create()
    val retrySubject: PublishProcessor<Unit> = PublishProcessor.create()
    val flowSubject: PublishProcessor<Unit> = PublishProcessor.create()
    val inProgressSubject: Flowable<Unit> = flowSubject

    val updateStates: Observable<Unit>

    val forceBackupStates: Flowable<Unit>
    val forceStates: Flowable<RequestType>
    val flexibleStates: Flowable<RequestType>

    init {
        // Only the first resume in each one-second window passes, so resumes at 0.0 s and 0.4 s
        // trigger a single info fetch.
        val activityResumed = activityResumedSubject
            .throttleFirst(THROTTLE_INTERVAL_IN_SECONDS, TimeUnit.SECONDS, scheduler)
        // switchMapSingle drops a pending info request when a newer resume arrives.
        updateStates = activityResumed
            .switchMapSingle { inAppUpdateHelper.appUpdateInfo() }
            .successValues()
            .filter(IsUpdateInProgressPredicate)
            .map(ToUnitMapper)
        // Nothing reaches updateFlow until retrySubject emits, and each retry replaces the
        // previous combination. publish().refCount() shares one upstream among all subscribers.
        val updateFlow = retrySubject.switchMap(
            UpdateFlowFactory(this)
        ).publish()
            .refCount()
        // One install-state listener serves all subscribers, and LATEST keeps only the newest
        // state when downstream lags.
        val updateDownloadedMessage = Flowable
            .create(StateEmitterSubscriber(this), BackpressureStrategy.LATEST)
            .publish()
            .refCount()
            .filter(IsInstallDownloadedPredicate)
        val isFlexiblePreviouslyDownloaded = inAppUpdateHelper.appUpdateInfo()
            .successValues()
            .filter(IsUpdateDownloadedPredicate)
        // Emits when a downloaded update is waiting to be installed
        forceBackupStates = Flowable.merge(updateDownloadedMessage, isFlexiblePreviouslyDownloaded.restartOn(activityResumed))
            .mapToUnit()
            .share()
        forceStates = dismissSubject.takeLatestFrom(updateFlow.filterValues())
        flexibleStates = pauseSubject.takeLatestFrom(updateFlow.filterValues())
        // This subscription keeps the flow connected, so forceStates and flexibleStates reuse the
        // running combination instead of starting another.
        updateFlow.subscribe().addTo(disposables)
    }

    companion object {

        internal const val LOG_TAG = "AppUpdateInteractor"

        private const val THROTTLE_INTERVAL_IN_SECONDS = 1L
    }
}
