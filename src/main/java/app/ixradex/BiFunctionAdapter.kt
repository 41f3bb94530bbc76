/*
 * Exposes a two-argument Kotlin function as an RxJava BiFunction by forwarding both arguments and
 * returning its result.
 */
package app.ixradex

import io.reactivex.functions.BiFunction

internal class BiFunctionAdapter(private val biFunction: SecondSelector) : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any {
        return biFunction(t1, t2)
    }
}
