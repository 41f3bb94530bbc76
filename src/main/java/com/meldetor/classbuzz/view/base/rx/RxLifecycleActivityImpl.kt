/*
 * Holds three CompositeDisposable groups and subscribes Flowable or Observable streams for a
 * caller, handing each resulting Disposable with its lifecycle stage to addDisposable. The
 * Clear…DisposablesAction classes each empty one of these groups.
 */
package com.meldetor.classbuzz.view.base.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.functions.Functions

class RxLifecycleActivityImpl : RxLifecycleActivity {
    override val firstDisposables: CompositeDisposable = CompositeDisposable()
    override val secondDisposables: CompositeDisposable = CompositeDisposable()
    override val thirdDisposables: CompositeDisposable = CompositeDisposable()

    override fun <T> bindSingle(
        observable: Flowable<T>,
        place: RxLifecycleActivity.LifecycleStage,
        func: (T) -> Unit
    ) {
        // Functions.ON_ERROR_MISSING sends a stream error to RxJavaPlugins as
        // OnErrorNotImplementedException instead of to func, and the failed Flowable then ends the
        // subscription.
        val onError = Functions.ON_ERROR_MISSING
        ObjectHelper.requireNonNull(onError, "onSubscribe is null")
        val observer = observable.subscribe({ value -> func(value) }, onError)

        addDisposable(place, observer)
    }

    override fun <T> bindObservable(
        observable: Observable<T>,
        place: RxLifecycleActivity.LifecycleStage,
        func: (T) -> Unit
    ) {
        // The one-argument subscribe gives no error handler, so Observable errors also go to
        // RxJava's global error handling.
        val disposable = observable.subscribe { value -> func(value) }

        addDisposable(place, disposable)
    }
}
