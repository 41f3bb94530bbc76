/*
 * Extension operators for RxJava 2 streams that cover disposal bookkeeping, side effects done
 * through map, time-based rate limiting, boolean filtering, restarting a source on a signal and
 * replacing items with Unit or true. Each helper builds on standard operators and returns the
 * resulting stream for further chaining.
 */
package app.rx2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * A null composite is allowed and skips registration, so the caller then stays responsible for
 * disposing this subscription.
 */
fun Disposable.addTo(disposable: CompositeDisposable?) {
    disposable?.add(this)
}

/**
 * Runs the block on each item inside map and passes the same item through, so an exception from
 * the block ends the stream with onError.
 */
fun <T> Flowable<T>.doOnNext(block: (T) -> Unit): Flowable<T> =
        this.map { block(it); it }

fun <T> Single<T>.doOnSuccess(block: (T) -> Unit): Single<T> =
        this.map { block(it); it }

/**
 * MappingFunction kind 0 casts the constant true to Boolean, so every item becomes true whatever
 * its value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.mapToTrue(): Observable<Boolean> = this.map(MappingFunction({ true }, 0)) as Observable<Boolean>

/**
 * Debounce timing always runs on the computation scheduler, and the optional scheduler only moves
 * downstream delivery. With the default 500 ms, items at 0, 200 and 900 ms emit the 200 ms item at
 * 700 ms and the 900 ms item at 1400 ms.
 */
fun <T> Flowable<T>.debounceOn(scheduler: Scheduler? = null, millis: Long = 500L): Flowable<T> =
        this.debounce(millis, TimeUnit.MILLISECONDS ,Schedulers.computation()).let { debounced ->
            if (scheduler != null) debounced.observeOn(scheduler) else debounced
        }

/**
 * Uses a fixed 500 ms window, timed on the given scheduler or on throttleFirst's default one. For
 * items at 0, 300 and 600 ms, only the 0 and 600 ms items pass.
 */
fun <T> Observable<T>.throttleFirstOn(scheduler: Scheduler? = null): Observable<T> = if (scheduler != null) {
    this.throttleFirst(500L, TimeUnit.MILLISECONDS, scheduler)
} else {
    this.throttleFirst(500L, TimeUnit.MILLISECONDS)
}

/**
 * Keeps only false items, because the negated value goes to filter through
 * ConsumerPredicateAdapter's test.
 */
fun Flowable<Boolean>.filterFalse(): Flowable<Boolean> =
        this.filter(ConsumerPredicateAdapter { !(it as Boolean) })

/**
 * startWith subscribes to the source once at once, and each refresh signal resubscribes. switchMap
 * disposes the previous subscription, and LATEST keeps only the newest pending refresh.
 */
fun <T> Flowable<T>.refreshWhen(refreshObservable: Observable<*>): Flowable<T> =
        this.compose { sourceObservable: Flowable<T> ->
            refreshObservable.toFlowable(BackpressureStrategy.LATEST)
                    .map { Any() }.startWith(Any()).switchMap { sourceObservable }
        }

/**
 * Each item of this stream emits another's latest value, and items that arrive before another has
 * emitted are dropped.
 */
fun <T, T1> Flowable<T>.withLatestValue(another: Flowable<T1>): Flowable<T1> =
        this.withLatestFrom(another) { _, current -> current }

fun <T> Flowable<T>.toUnit(): Flowable<Unit> =
        this.map { Unit }

fun <T> Observable<T>.toUnitObservable(): Observable<Unit> = this.map { Unit }
