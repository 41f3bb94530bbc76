/*
 * Exposes a ClassInstancePredicate as an RxJava Predicate by casting its boxed result back to
 * Boolean for filter.
 */
package app.rx2

import io.reactivex.functions.Predicate

class PredicateAdapter(private val function: ClassInstancePredicate) : Predicate<Any> {

    override fun test(o: Any): Boolean {
        return function.invoke(o) as Boolean
    }

}
