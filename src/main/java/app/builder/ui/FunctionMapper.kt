/*
 * Wraps one Kotlin function so it can act as an RxJava Consumer, which discards the result, and as
 * a Function, which takes a non-null input.
 */
package app.builder.ui

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FunctionMapper<T, R>(private val function : (T) -> R) : Consumer<T>, Function<T,R> {
    override fun accept(value: T) {
        function(value)
    }

    override fun apply(t: T & Any): R {
        return function(t)
    }

}
