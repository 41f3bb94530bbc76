/*
 * Lets one untyped function act as an RxJava Function yielding a Publisher or as a Predicate; each
 * method casts the result, throwing ClassCastException on a mismatched type.
 */
package app.sticker.entity

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher

class SwitchFunctionWrapper(
    private val function: (Any) -> Any?,
    private val mode: Int
) : Function<Any, Publisher<*>>, Predicate<Any> {
    override fun apply(t: Any) =
        function(t) as Publisher<*>

    override fun test(t: Any) =
        when (mode) {
            1 -> function(t) as Boolean
            else -> function(t) as Boolean
        }

}
