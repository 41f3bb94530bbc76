/*
 * Shares one request stream among all subscribers and replays the latest success to subscribers
 * that arrive later. It emits refreshSignal, which refreshWhen takes as its trigger, when a
 * subscriber arrives after the timeout has passed or after a refresh was marked pending. Successes
 * pass only while no refresh is due. Errors pass through as they arrive and mark a refresh as
 * pending when shouldRefreshOnError accepts them or when the stream fails.
 */
package app.rx.throttle

import either.Either
import errors.AppError
import app.rx2.refreshWhen
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class TimeoutRefreshFlowable<T : Any>(
    requestFlowable: Flowable<Either<AppError, T>>,
    val scheduler: Scheduler,
    private val timeoutMillis: Long,
    private val unit: TimeUnit,
    private val shouldRefreshOnError: (AppError) -> Boolean
) : Flowable<Either<AppError, T>>() {

    /**
     * A value of -1 means nobody has subscribed yet; the first subscribeActual sets it to the
     * current time.
     */
    private val lastRefreshTime = AtomicLong(-1)
    private val refreshSignal = PublishProcessor.create<Unit>()
    private val refreshStream: Flowable<Either<AppError, T>>

    @Volatile
    private var refreshPending = false

    init {
        // autoConnect() connects on the first subscriber, so both merged branches share a single
        // request.
        val shared = requestFlowable.refreshWhen(refreshSignal.onBackpressureLatest().toObservable())
            .subscribeOn(scheduler)
            .publish().autoConnect()
        refreshStream = shared.replay(1).autoConnect()
            .filter { it is Either.TemplateResultSuccess && !isRefreshDue() }
            .mergeWith(
                shared.filter { it is Either.TemplateResultError }
                    .doOnError { refreshPending = true }
                    .doOnNext { either ->
                        val error = when (either) {
                            is Either.TemplateResultSuccess -> throw IllegalStateException("There is no Left for Either: $either")
                            is Either.TemplateResultError -> either.error
                        }
                        if (shouldRefreshOnError(error)) {
                            refreshPending = true
                        }
                    }
            )
    }

    override fun subscribeActual(subscriber: Subscriber<in Either<AppError, T>>) {
        synchronized(this) {
            lastRefreshTime.compareAndSet(-1, scheduler.now(TimeUnit.MILLISECONDS))
            refreshStream.subscribe(subscriber)

            val isRefreshDue = isRefreshDue()
            // For example, with a timeout of 5 in MINUTES and a last refresh at 0 ms, a
            // subscription at 360000 ms finds a refresh due (360000 > 300000), resets the time and
            // emits the signal. A pending error refresh emits the signal without resetting the
            // time.
            if (refreshPending || isRefreshDue) {
                if (isRefreshDue) {
                    lastRefreshTime.set(scheduler.now(TimeUnit.MILLISECONDS))
                }
                refreshPending = false
                refreshSignal.onNext(Unit)
            }
        }
    }

    // True once the timeout has passed since the last refresh; never when the timeout is not positive.
    private fun isRefreshDue(): Boolean {
        return timeoutMillis > 0
                && scheduler.now(TimeUnit.MILLISECONDS) > lastRefreshTime.get() + unit.toMillis(timeoutMillis)
    }
}
