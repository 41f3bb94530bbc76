/*
 * Wraps a Kotlin lambda so that it can serve as an RxJava Function or Consumer. When kind is 0,
 * apply casts the lambda's result to String?. Any other kind returns the result unchanged.
 */
package app.injection

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

class CallbackAdapter(
    lambda: Lambda<*>,
    val kind: Int
) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * A lambda with another arity fails at this cast; a wrong parameter type fails only when
     * action runs.
     */
    @Suppress("UNCHECKED_CAST")
    val action: (Any?) -> Any? = lambda as (Any?) -> Any?

    override fun apply(item: Any): Any? =
        when (kind) {
            // Example: with kind 0, a lambda that returns 5 throws ClassCastException here.
            0 -> action(item) as String?
            else -> action(item)
        }

    override fun accept(item: Any?) {
        action(item)
    }
}
