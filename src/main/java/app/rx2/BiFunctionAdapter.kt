/*
 * Lets a plain two-argument Kotlin function stand in for an RxJava BiFunction by forwarding both
 * arguments unchanged.
 */
package app.rx2

import io.reactivex.functions.BiFunction

class BiFunctionAdapter(private val function: (Any, Any) -> Any) : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any {
        return function(t1, t2)
    }
}
