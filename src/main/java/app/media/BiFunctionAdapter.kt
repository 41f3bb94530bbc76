/*
 * Exposes a Kotlin two-argument lambda as an RxJava BiFunction, returning its Option result.
 */
package app.media

import arrow.core.Option
import io.reactivex.functions.BiFunction

class BiFunctionAdapter(private val function: (Any, Any) -> Option<*>) : BiFunction<Any, Any, Option<*>> {
    override fun apply(a: Any, b: Any) = function(a, b)
}
