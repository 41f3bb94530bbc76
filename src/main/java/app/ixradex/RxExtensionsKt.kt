package app.ixradex

import app.rx.ClickObservable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * With a null composite, the disposable is left untracked and is not disposed here.
 */
fun Disposable.addToDisposables(compositeDisposable: CompositeDisposable?) {
    if (compositeDisposable != null) {
        compositeDisposable.add(this)
    }
}

// Lets through the first emission and drops the ones that follow it within 500 ms.
fun ClickObservable.throttleFirst(): Observable<Unit> {
    return this.throttleFirst(500, TimeUnit.MILLISECONDS)
}

/**
 * Every item becomes false.
 */
fun <T : Any> Flowable<T>.mapToFalse(): Flowable<Boolean> {
    return this.map(ConstantFalseFunction)
}

fun <T : Any> Flowable<T>.mapToUnit(): Flowable<Unit> {
    return this.map(UnitFunction)
}

private object ConstantFalseFunction : (Any) -> Boolean {
    override fun invoke(input: Any): Boolean {
        return false
    }
}

private object UnitFunction : (Any) -> Unit {
    override fun invoke(input: Any): Unit {

    }
}

// Subscribes to the source right away and again every time refreshObservable emits.
fun <T : Any> Flowable<T>.refreshFlowableOn(
    refreshObservable: Observable<*>
): Flowable<T> {
    // startWith makes the first subscription immediate. switchMap cancels the previous source
    // subscription on each refresh. LATEST keeps only the newest refresh when downstream lags.
    return this.compose { sourceObservable ->
        refreshObservable.toFlowable(
            BackpressureStrategy.LATEST
        )
            .mapToUnit()
            .startWith(Unit)
            .switchMap { sourceObservable }
    }
}

// Subscribes to the source right away and again every time refreshObservable emits.
fun <T : Any> Observable<T>.refreshObservableOn(
    refreshObservable: Observable<*>
): Observable<T> {
    // switchMap drops the running source subscription each time a refresh arrives.
    return this.compose { sourceObservable -> refreshObservable.map(ConstantUnitFunction).startWith(Unit).switchMap { sourceObservable } }
}
