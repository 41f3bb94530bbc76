package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Function

/**
 * Returns the upstream value instead of the one that's emitted in the [apply] method
 */
internal class RxExtensionsHoldEachEventEmissionUntilClosure1x1x1<T, R> constructor(private val upstreamValue: T) : Function<R, T> {

    /**
     * The trigger's value is discarded, and every call returns the value captured at construction.
     */
    override fun apply(t: R & Any): T {
        return upstreamValue
    }
}
