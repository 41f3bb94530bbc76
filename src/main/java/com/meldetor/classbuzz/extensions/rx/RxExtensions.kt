/*
 * Extension functions for RxJava 2 streams (plus two RxJava 1 helpers) that filter, gate,
 * retrigger, throttle, log and combine Observable, Flowable, Single and Maybe chains. Each helper
 * builds its result from standard operators, often passing in shared function objects, and keeps
 * no state of its own. Several helpers gate a stream on another one through withLatestFrom or
 * switchMap, so the order in which the streams emit decides what gets through.
 */
package com.meldetor.classbuzz.extensions.rx

import app.view.logInfo as log
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subscriptions.CompositeSubscription

fun <T> Observable<T>.mapToTrue(): Observable<Boolean> = map(RxExtensionsMapToTrueClosure)

fun <T> Observable<T>.toUnit(): Observable<Unit> = map(RxExtensionsToUnitClosure)

fun <T> Flowable<T>.toUnit(): Flowable<Unit> = map(RxExtensionsToUnitClosure2)

fun <T> Observable<T>.mapToFalse(): Observable<Boolean> = map(RxExtensionsMapToFalseClosure)

/**
 * One upstream subscription is shared by all subscribers, and late subscribers get the last
 * bufferSize items replayed. The upstream is disconnected once the subscriber count drops to zero.
 */
fun <T> Observable<T>.replayRefCount(bufferSize: Int = 1): Observable<T> =
    replay(bufferSize).refCount()

fun <T> Flowable<T>.replayRefCount(bufferSize: Int = 1): Flowable<T> =
    replay(bufferSize).refCount()

/**
 * The filter lets only instances of clazz reach map, which is why the unchecked function cast
 * there holds.
 */
fun <T, R : T> Observable<T>.filterInstance(clazz: Class<R>): Observable<R> =
    filter(clazz::isInstance).map(RxExtensionsFilterInstanceClosure2 as Function<T, R>)

fun <T, R : T> Flowable<T>.filterInstance(clazz: Class<R>): Flowable<R> =
    filter(RxExtensionsFilterInstanceClosure3(clazz)).map(RxExtensionsFilterInstanceClosure4 as Function<T, R>)


/**
 * withLatestFrom pairs each item with the latest flag, so source items that arrive before
 * filterObservable has emitted anything are dropped.
 */
fun <T> Observable<T>.passIfTrue(filterObservable: Observable<Boolean>): Observable<T> =
    withLatestFrom(filterObservable, BiFunction<T, Boolean, Pair<T, Boolean>> { t, isTrue -> Pair(t, isTrue) })
        .filter(RxExtensionsPassIfTrueClosure2)
        .map(RxExtensionsPassIfTrueClosure3) as Observable<T>

fun <T> Flowable<T>.passIfTrue(filterObservable: Flowable<Boolean>): Flowable<T> =
    withLatestFrom(filterObservable, BiFunction<T, Boolean, Pair<T, Boolean>> { t, isTrue -> Pair(t, isTrue) })
        .filter(RxExtensionsPassIfTrueClosure5)
        .map(RxExtensionsPassIfTrueClosure6) as Flowable<T>

fun Observable<Boolean>.passIfTrue(): Observable<Boolean> = filter(RxExtensionsPassIfTrueClosure7)

fun Flowable<Boolean>.passIfTrue(): Flowable<Boolean> = filter(RxExtensionsPassIfTrueClosure8)

/**
 * value is fixed when the call is made, so either every item passes or none does.
 */
fun <T> Observable<T>.passIfTrue(value: Boolean): Observable<T> = filter { value }

fun <T> Flowable<T>.passIfTrue(value: Boolean): Flowable<T> = filter { value }

fun <T> Observable<T>.passIfFalse(filterObservable: Observable<Boolean>): Observable<T> =
    withLatestFrom(filterObservable, BiFunction<T, Boolean, Pair<T, Boolean>> { t, isTrue -> Pair(t, isTrue) })
        .filter(RxExtensionsPassIfFalseClosure2)
        .map(RxExtensionsPassIfFalseClosure3) as Observable<T>

fun <T> Flowable<T>.passIfFalse(filterObservable: Flowable<Boolean>): Flowable<T> =
    withLatestFrom(filterObservable, BiFunction<T, Boolean, Pair<T, Boolean>> { t, isTrue -> Pair(t, isTrue) })
        .filter(RxExtensionsPassIfFalseClosure5)
        .map(RxExtensionsPassIfFalseClosure6) as Flowable<T>

fun Observable<Boolean>.passIfFalse(): Observable<Boolean> = filter(RxExtensionsPassIfFalseClosure7)

fun Flowable<Boolean>.passIfFalse(): Flowable<Boolean> = filter(RxExtensionsPassIfFalseClosure8)

// Subscribes to the source only after observableToWaitFor has emitted once.
fun <T, R> Observable<T>.holdSubscriptionUntil(observableToWaitFor: Observable<R>): Observable<T> =
    compose { sourceObservable ->
        observableToWaitFor.take(1)
            .flatMap(RxExtensionsHoldSubscriptionUntilClosure1x1(sourceObservable))
    }

/**
 * switchMap starts a fresh take(1) wait for each source item and cancels the previous wait. For
 * items A then B before the trigger fires, only B's wait is still active.
 */
fun <T, R> Observable<T>.holdEachEventEmissionUntil(observableToWaitFor: Observable<R>): Observable<T> =
    compose { sourceObservable -> sourceObservable.switchMap { observableToWaitFor.take(1).map(RxExtensionsHoldEachEventEmissionUntilClosure1x1x1(it)) } }

fun <T> Observable<T>.toAny() = cast(Any::class.java)

fun <T> Flowable<T>.toAny() = cast(Any::class.java)

/**
 * scan emits its seed 0 before any item, so skip(1) drops it and the first output belongs to the
 * first source item.
 */
fun <T> Observable<T>.countEvents(): Observable<Int> =
    scan(0, RxExtensionsCountEventsClosure).skip(1)

/**
 * If the container is null the disposable is not added to anything, and the caller must dispose
 * it.
 */
fun Disposable.addTo(disposable: CompositeDisposable?) {
    disposable?.add(this)
}

fun Subscription.addTo(compositeSubscription: CompositeSubscription?) {
    compositeSubscription?.add(this)
}

fun <T> Observable<List<T>>.listNotEmpty(): Observable<List<T>> =
    filter(RxExtensionsListNotEmptyClosure)

fun <T> Flowable<List<T>>.listNotEmpty(): Flowable<List<T>> = filter(RxExtensionsListNotEmptyClosure2)

/**
 * startWith triggers the first run right away. With LATEST backpressure and maxConcurrency 1,
 * refresh signals that arrive while a run is in flight are collapsed into the newest one.
 * delayErrors false ends the stream on the first failed run.
 */
fun <T> Single<T>.refreshWhen(refresh: Observable<Unit>): Observable<T> =
    refresh.startWith(Unit)
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMapSingle({ this@refreshWhen }, false, 1)
        .toObservable()

/**
 * startWith subscribes immediately without waiting for a refresh, and switchMap drops the previous
 * subscription on each refresh.
 */
fun <T> Observable<T>.refreshWhen(refreshObservable: Observable<*>): Observable<T> =
    compose { sourceObservable ->
        refreshObservable
            .map(RxExtensionsRefreshWhenClosure2x1)
            .startWith(Any())
            .switchMap(RxExtensionsRefreshWhenClosure2x2(sourceObservable))
    }

/**
 * The refresh stream is turned into a Flowable keeping only the latest signal, and is then handled
 * the same way as the Observable version.
 */
fun <T> Flowable<T>.refreshWhen(refreshObservable: Observable<*>): Flowable<T> =
    compose { sourceObservable ->
        refreshObservable
            .toFlowable(BackpressureStrategy.LATEST)
            .map(RxExtensionsRefreshWhenClosure3x1)
            .startWith(Any())
            .switchMap(RxExtensionsRefreshWhenClosure3x2(sourceObservable))
    }

/**
 * Side effects only; items pass through unchanged.
 */
fun <T> Observable<T>.logEvents(tag: String = "lol"): Observable<T> {
    return doOnSubscribe { log(tag, "onSubscribe") }
        .doOnNext { log(tag, "onNext: $it") }
        .doOnError { log(tag, "onError: $it") }
        .doOnComplete { log(tag, "onComplete") }
        .doOnDispose { log(tag, "onDispose") }
}

/**
 * Flowables report cancellation rather than disposal, so the last hook logs onCancel.
 */
fun <T> Flowable<T>.logEvents(tag: String = "lol"): Flowable<T> {
    return doOnSubscribe { log(tag, "onSubscribe") }
        .doOnNext { log(tag, "onNext: $it") }
        .doOnError { log(tag, "onError: $it") }
        .doOnComplete { log(tag, "onComplete") }
        .doOnCancel { log(tag, "onCancell") }
}

fun <T> Observable<T>.logValues(
    lazyMessage: (T) -> String = RxExtensionsLogValuesClosure,
    tag: String = "lol"
): Observable<T> {
    return doOnNext { log(tag, lazyMessage(it)) }
}

fun <T> Flowable<T>.logValues(
    lazyMessage: (T) -> String = RxExtensionsLogValuesClosure3,
    tag: String = "lol"
): Flowable<T> {
    return doOnNext { log(tag, lazyMessage(it)) }
}

fun <T> Single<T>.logValues(
    lazyMessage: (T) -> String = RxExtensionsLogValuesClosure5,
    tag: String = "lol"
): Single<T> {
    return doOnSuccess { log(tag, lazyMessage(it)) }
}

/**
 * A Maybe that completes empty triggers no log line.
 */
fun <T> Maybe<T>.logValues(
    lazyMessage: (T) -> String = RxExtensionsLogValuesClosure7,
    tag: String = "lol"
): Maybe<T> {
    return doOnSuccess { log(tag, lazyMessage(it)) }
}

/**
 * onNext runs only when the Single is subscribed, and again on each subscription. A null value
 * throws inside the callable and reaches the subscriber as an error.
 */
fun <T> Observer<T>.execute(value: T): Single<Unit> =
    Single.fromCallable { onNext(value!!) }

/**
 * The scheduler, when given, is the timing source for the window. With 500 ms, clicks at 0, 200
 * and 600 ms pass at 0 and 600.
 */
fun <T> Observable<T>.noFastClicksPlease(scheduler: Scheduler? = null, skipDurationMs: Long = 500L): Observable<T> {
    return scheduler?.let { throttleFirst(skipDurationMs, TimeUnit.MILLISECONDS, it) }
        ?: throttleFirst(skipDurationMs, TimeUnit.MILLISECONDS)
}

/**
 * Here the scheduler only moves delivery through observeOn, and the throttle window runs on the
 * default timing scheduler.
 */
fun <T> Flowable<T>.noFastClicksPlease(scheduler: Scheduler? = null, skipDurationMs: Long = 500L): Flowable<T> {
    return throttleFirst(skipDurationMs, TimeUnit.MILLISECONDS).run { scheduler?.let { observeOn(it) } ?: this }
}

/**
 * An exception thrown by block becomes an onError for the stream.
 */
fun <T> Flowable<T>.callOnNext(block: (T) -> Unit): Flowable<T> = map {
    block(it)
    it
}

fun <T> Observable<T>.callOnNext(block: (T) -> Unit): Observable<T> = map {
    block(it)
    it
}

fun <T> Single<T>.callOnNext(block: (T) -> Unit): Single<T> = map {
    block(it)
    it
}

/**
 * The source item is discarded and only acts as a trigger; nothing is emitted until another has
 * emitted at least once.
 */
fun <T, T1> Observable<T>.takeLatestFrom(another: Observable<T1>): Observable<T1> =
    withLatestFrom(another, BiFunction<T, T1, T1> { _, latest -> latest })

/**
 * Emits only after both o1 and o2 have produced a value.
 */
fun <T, T1, T2> Observable<T>.takeLatestFrom(o1: Observable<T1>, o2: Observable<T2>): Observable<Pair<T1, T2>> =
    withLatestFrom(o1, o2, Function3<T, T1, T2, Pair<T1, T2>> { _, t1, t2 -> Pair(t1, t2) })

fun <T, T1, T2, T3> Observable<T>.takeLatestFrom(
    o1: Observable<T1>,
    o2: Observable<T2>,
    o3: Observable<T3>
): Observable<Triple<T1, T2, T3>> =
    withLatestFrom(o1, o2, o3, Function4<T, T1, T2, T3, Triple<T1, T2, T3>> { _, t1, t2, t3 -> Triple(t1, t2, t3) })

fun <T, T1> Flowable<T>.takeLatestFrom(another: Flowable<T1>): Flowable<T1> =
    withLatestFrom(another, BiFunction<T, T1, T1> { _, latest -> latest })

fun <T, T1, T2> Flowable<T>.takeLatestFrom(o1: Flowable<T1>, o2: Flowable<T2>): Flowable<Pair<T1, T2>> =
    withLatestFrom(o1, o2, Function3<T, T1, T2, Pair<T1, T2>> { _, t1, t2 -> Pair(t1, t2) })

fun <T, T1, T2, T3> Flowable<T>.takeLatestFrom(
    o1: Flowable<T1>,
    o2: Flowable<T2>,
    o3: Flowable<T3>
): Flowable<Triple<T1, T2, T3>> =
    withLatestFrom(o1, o2, o3, Function4<T, T1, T2, T3, Triple<T1, T2, T3>> { _, t1, t2, t3 -> Triple(t1, t2, t3) })
