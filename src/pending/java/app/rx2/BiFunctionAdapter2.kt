/*
 * Adapts a Kotlin two-argument function to BiMapFunction by forwarding both arguments in order.
 */
package app.rx2

import functions.BiMapFunction

class BiFunctionAdapter2(
    val function: Function2<Any?, Any?, Any>,
) : BiMapFunction<Any, Any, Any> {
    override fun apply(p0: Any, p1: Any): Any = function(p0, p1)
}
