/*
 * Lets a Kotlin two-argument function act as an RxJava BiFunction, passing both arguments through
 * unchanged.
 */
package app.adapters

import io.reactivex.functions.BiFunction

class BiFunctionAdapter(@JvmField val function: Function2<Any, Any, Unit>) : BiFunction<Any, Any, Unit> {
    override fun apply(p0: Any, p1: Any): Unit {
        return function(p0, p1)
    }
}
