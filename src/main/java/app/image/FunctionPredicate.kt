/*
 * Wraps a Kotlin lambda so one check serves as both an RxJava Predicate and a Function to Boolean,
 * with identical results.
 */
package app.image

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class FunctionPredicate<T : Any?>(private val functionPredicate: (T) -> Boolean) :
    Predicate<T>, Function<T, Boolean> {
    override fun test(t: T & Any): Boolean {
        return functionPredicate(t)
    }

    override fun apply(t: T & Any): Boolean {
        return functionPredicate(t)
    }

}
