package com.meldetor.classbuzz.view.base.rx

import Cb.c_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Flowable as g_2
import io.reactivex.Observable as o_2
import rb.b_2
import vb.u_2

class RxLifecycleActivityImpl : RxLifecycleActivity {
    override val firstDisposables: CompositeDisposable = CompositeDisposable()
    override val secondDisposables: CompositeDisposable = CompositeDisposable()
    override val thirdDisposables: CompositeDisposable = CompositeDisposable()

    override fun <T> bindSingle(
        observable: g_2<T>,
        place: RxLifecycleActivity.LifecyclePlace,
        func: (T) -> Unit
    ) {
        val onError = u_2.INSTANCE
        b_2.b(onError, "onSubscribe is null")
        val observer = c_2<T>({ value -> func(value) }, onError)
        observable.G(observer)

        addDisposable(place, observer)
    }

    override fun <T> bindObservable(
        observable: o_2<T>,
        place: RxLifecycleActivity.LifecyclePlace,
        func: (T) -> Unit
    ) {
        val disposable = observable.subscribe { value -> func(value) }

        addDisposable(place, disposable)
    }
}
