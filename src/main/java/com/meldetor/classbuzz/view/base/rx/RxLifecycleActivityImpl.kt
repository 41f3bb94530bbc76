package com.meldetor.classbuzz.view.base.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Flowable as g_2
import io.reactivex.Observable as o_2
import io.reactivex.internal.functions.ObjectHelper as b_2
import io.reactivex.internal.functions.Functions

class RxLifecycleActivityImpl : RxLifecycleActivity {
    override val firstDisposables: CompositeDisposable = CompositeDisposable()
    override val secondDisposables: CompositeDisposable = CompositeDisposable()
    override val thirdDisposables: CompositeDisposable = CompositeDisposable()

    override fun <T> bindSingle(
        observable: g_2<T>,
        place: RxLifecycleActivity.LifecycleStage,
        func: (T) -> Unit
    ) {
        val onError = Functions.ON_ERROR_MISSING
        b_2.requireNonNull(onError, "onSubscribe is null")
        val observer = observable.subscribe({ value -> func(value) }, onError)

        addDisposable(place, observer)
    }

    override fun <T> bindObservable(
        observable: o_2<T>,
        place: RxLifecycleActivity.LifecycleStage,
        func: (T) -> Unit
    ) {
        val disposable = observable.subscribe { value -> func(value) }

        addDisposable(place, disposable)
    }
}
