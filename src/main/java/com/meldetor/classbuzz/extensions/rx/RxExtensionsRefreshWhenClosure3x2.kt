/*
 * Flowable counterpart of the observable variant: whatever the trigger, it returns the stored
 * source Flowable as a Publisher.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class RxExtensionsRefreshWhenClosure3x2<T>(private val sourceObservable: Flowable<T>): Function<Any, Publisher<out T>> {

    override fun apply(t: Any): Publisher<out T> {
        return sourceObservable
    }
}
