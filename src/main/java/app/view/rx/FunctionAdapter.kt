/*
 * Wraps one Kotlin function so it can serve as an RxJava Predicate, Consumer or Function, and each
 * interface method calls that function with the value it gets.
 */
package app.view.rx

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class FunctionAdapter(private val function: (p0: Any?) -> Any?, private val kind: Int) : Predicate<Any?>, Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(value: Any?) {
        function(value)
    }

    override fun apply(value: Any): Any? {
        when (kind) {
            2 -> return function(value)
            else -> return function(value)
        }
    }

    /**
     * The function's result is cast to Boolean, so a function that returns anything else makes
     * this throw a ClassCastException.
     */
    override fun test(value: Any): Boolean {
        return function(value) as Boolean
    }
}
