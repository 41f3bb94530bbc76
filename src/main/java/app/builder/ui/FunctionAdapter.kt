/*
 * Wraps a Kotlin lambda so it can be passed where RxJava expects a Consumer, Function or
 * Predicate. Each interface method calls the same lambda, and apply and test cast its result.
 */
package app.builder.ui

import kotlin.jvm.internal.Lambda
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

internal class FunctionAdapter(
    lambda: Lambda<*>,
    // Selects the result type that apply casts to
    private val kind: Int
) : Consumer<Any>, Function<Any, Any>, Predicate<Any> {

    @Suppress("UNCHECKED_CAST")
    private val function: (Any?) -> Any? = lambda as (Any?) -> Any?

    override fun accept(t: Any?) {
        function(t)
    }

    /**
     * kind 1 casts the result to Unit and any other kind casts it to Boolean, so a lambda
     * returning another type throws ClassCastException here.
     */
    override fun apply(t: Any): Any =
        when (kind) {
            1 -> function(t) as Unit
            else -> function(t) as Boolean
        }

    override fun test(t: Any): Boolean =
        when (kind) {
            2 -> function(t) as Boolean
            else -> function(t) as Boolean
        }
}
