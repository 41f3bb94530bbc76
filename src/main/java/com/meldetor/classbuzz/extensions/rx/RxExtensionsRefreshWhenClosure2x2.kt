/*
 * Ignores the trigger value and returns the stored source observable, the same instance for every
 * trigger that arrives.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class RxExtensionsRefreshWhenClosure2x2<T>(private val sourceObservable: Observable<T>): Function<Any, ObservableSource<out T>> {

    override fun apply(it: Any): ObservableSource<out T> {
        return sourceObservable
    }
}
