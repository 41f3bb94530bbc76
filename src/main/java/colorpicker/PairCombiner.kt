/*
 * Combines a list and a Selection from two streams into a Pair returned as R; a first argument
 * that is not a List or a second that is not a Selection throws ClassCastException.
 */
package colorpicker

import io.reactivex.functions.BiFunction
import textselection.Selection

class PairCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val selection = t2 as Selection
        val list = t1 as List<*>
        return Pair(list, selection) as R
    }
}
