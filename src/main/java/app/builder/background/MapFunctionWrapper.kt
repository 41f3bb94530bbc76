/*
 * Adapts a Kotlin function to RxJava's Function and Consumer interfaces; accept calls it and
 * discards the result.
 */
package app.builder.background

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class MapFunctionWrapper<T, R>(private val function: Function1<T, R>) : Function<T, R>,
    Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }

    override fun apply(t: T & Any): R {
        return function.invoke(t)
    }
}
