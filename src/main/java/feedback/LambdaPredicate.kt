package feedback

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Lambda

// Wraps a lambda as Rx callbacks for several call sites; the tag tells them apart.
class LambdaPredicate(
    lambda: Lambda<*>,
    val tag: Int
) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {
    /**
     * Construction throws ClassCastException unless the lambda is a one-argument function; its
     * parameter type goes unchecked.
     */
    val function = lambda as Function1<Any?, Any?>

    /**
     * The lambda's return value is discarded.
     */
    override fun accept(t: Any?) {
        function(t)
    }

    override fun apply(t: Any): Any? = when (tag) {
        1 -> function(t)
        2 -> function(t)
        3 -> function(t)
        4 -> function(t)
        5 -> function(t)
        else -> function(t)
    }

    /**
     * A null or non-Boolean result throws ClassCastException.
     */
    override fun test(t: Any): Boolean = function(t) as Boolean
}
