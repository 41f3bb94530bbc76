/*
 * Adapts PairFactory to an RxJava BiFunction, so combining two items gives a Pair of the first
 * item and the second cast to Boolean.
 */
package app.rx2

import io.reactivex.functions.BiFunction

class PairBiFunctionAdapter(private val function: PairFactory)  : BiFunction<Any, Any, Any>  {
    override fun apply(t1: Any, t2: Any): Any {
        val invoke: Any  = function(t1, t2)
        return invoke as Pair<*, *>
    }

}
