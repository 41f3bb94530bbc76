/*
 * Wraps one function so RxJava can use it as a Consumer, where its result is discarded, or as a
 * Predicate, where the result must be a Boolean or the cast in test throws.
 */
package app.rx2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class ConsumerPredicateAdapter(private val function: (Any) -> Any) : Consumer<Any>, Predicate<Any> {
    override fun accept(p0: Any) {
        function(p0)
    }

    override fun test(p0: Any): Boolean = function(p0) as Boolean
}
