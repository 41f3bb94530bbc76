/*
 * Exposes a one-argument Kotlin function over nullable values as an RxJava Function, returning
 * whatever it returns.
 */
package app.ixradex

import io.reactivex.functions.Function

class FunctionAdapter(val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(input: Any): Any? {
        return function(input)
    }
}
