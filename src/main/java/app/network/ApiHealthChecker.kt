package app.network

import app.rx2.recoverSingle
import com.meldetor.classbuzz.api.service.InterceptorsApiService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

/**
 * Represents an object with ability to hit the health endpoint to check if the api is available.
 */
class ApiHealthChecker(
    val apiService: InterceptorsApiService,
    val networkScheduler: Scheduler,
    val uiScheduler: Scheduler
) {
    /**
     * Each onNext starts a new health request; emissions made before anything subscribes to
     * sharedHealthState are dropped.
     */
    val unitSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Shared observable that hits the health endpoint each time unitSubject emits.
     * If the call succeeds, the result is false.
     * If it fails with a NetworkError.NoConnectivity error the result is true, otherwise false.
     */
    val sharedHealthState: Observable<Boolean> = unitSubject.switchMap {
        // switchMap disposes a check still in flight when a new trigger arrives, so only the
        // newest result is emitted.
        apiService.checkAPIHealth()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .recoverSingle()
            .map(ResponseCheck)
            .toObservable()
    }.share()

    /** The same state as the older screens (view.base.BaseActivity) read it. */
    val isMaintenanceObservable: Flowable<Boolean> = sharedHealthState.toFlowable(BackpressureStrategy.LATEST)
}
