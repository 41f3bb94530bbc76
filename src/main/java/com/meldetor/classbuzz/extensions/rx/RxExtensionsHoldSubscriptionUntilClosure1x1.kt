/*
 * Ignores the incoming item and returns the stored source observable, the same instance for every
 * item, so an operator that needs an ObservableSource per item gets that source.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class RxExtensionsHoldSubscriptionUntilClosure1x1<T, R>(private val sourceObservable: Observable<T>) : Function<R, ObservableSource<out T>> {

    override fun apply(t: R & Any): ObservableSource<out T> = sourceObservable
}
