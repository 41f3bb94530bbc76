package com.meldetor.classbuzz.utils.rx

import arrow.core.Either
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.callOnNext
import com.meldetor.classbuzz.extensions.rx.getLeft
import com.meldetor.classbuzz.extensions.rx.refreshWhen
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.atomic.AtomicLong
import org.reactivestreams.Subscriber

/**
 * [Flowable] that caches and replays only the last value emitted through
 * [requestFlowable].
 *
 * Calling [shouldRefreshOnError] gives an opportunity to the library consumer to refresh
 * [requestFlowable] value in case of an error emitted.
 *
 * The value is only refreshed on a new subscription if the optional [timeout] is reached
 * or if an error was emitted for which the [shouldRefreshOnError] callback returns true.
 */
class ReplayLatestValueFlowable<T>(requestFlowable: Flowable<Either<DefaultError, T>>,
                                   private val scheduler: Scheduler,
                                   private val timeout: Long = 0,
                                   private val unit: TimeUnit = MILLISECONDS,
                                   private val shouldRefreshOnError: (DefaultError) -> Boolean = { true }
): Flowable<Either<DefaultError, T>>() {

    // -1 means no subscriber has arrived yet; the first subscription starts the cache window.
    private val startCacheTimeMs = AtomicLong(-1)
    @Volatile private var shouldRefresh: Boolean = false
    private val refresh = PublishProcessor.create<Unit>()
    private val sharedRequest: Flowable<Either<DefaultError, T>>
    private val cachedValue: Flowable<Either<DefaultError, T>>
    private val errors: Flowable<Either<DefaultError, T>>
    private val valuesAndErrors: Flowable<Either<DefaultError, T>>

    init {
        // Only the latest pending refresh signal is kept, so bursts of refreshes collapse into
        // one.
        val refreshEmitter = refresh.onBackpressureLatest().toObservable()
        // All subscribers share one upstream subscription, and each refresh signal makes
        // refreshWhen request the value again.
        sharedRequest = requestFlowable
                .refreshWhen(refreshEmitter)
                .subscribeOn(scheduler)
                .publish()
                .autoConnect()

        // Only the last value is replayed, and late subscribers skip it when it is an error or its
        // window has expired.
        cachedValue = sharedRequest
                .replay(1)
                .autoConnect()
                .filter { it.isRight() && !isTimeoutReached() }

        // errors mark the request to be refreshed on the next subscription
        errors = sharedRequest
                .filter { it.isLeft() }
                .doOnError { shouldRefresh = true }
                .callOnNext { either ->
                    if (shouldRefreshOnError(either.getLeft())) {
                        shouldRefresh = true
                    }
                }
        valuesAndErrors = cachedValue.mergeWith(errors)
    }

    override fun subscribeActual(subscriber: Subscriber<in Either<DefaultError, T>>) {
        // Serializes subscriptions so two subscribers cannot both see the flag and fire two
        // refreshes.
        synchronized (this) {
            setInitialStartCacheTime()
            // Subscribing before the refresh signal lets this subscriber receive the refreshed
            // value.
            valuesAndErrors.subscribe(subscriber)
            val timeoutReached = isTimeoutReached()
            if (shouldRefresh || timeoutReached) {
                if (timeoutReached) {
                    // The window restarts only on timeout, so an error-driven refresh keeps the
                    // current window.
                    setStartCacheTime()
                }
                shouldRefresh = false
                refresh.onNext(Unit)
            }
        }
    }

    // With timeout 5 SECONDS and a start at 1000 ms, the cache expires once now exceeds 6000.
    private fun isTimeoutReached(): Boolean = hasTimeout()
            && scheduler.now(MILLISECONDS) > startCacheTimeMs.get() + unit.toMillis(timeout)

    private fun setStartCacheTime() = startCacheTimeMs.set(scheduler.now(MILLISECONDS))

    private fun setInitialStartCacheTime() = startCacheTimeMs.compareAndSet(-1, scheduler.now(MILLISECONDS))

    // A timeout of zero or less disables expiry entirely.
    private fun hasTimeout(): Boolean = timeout > 0

}
