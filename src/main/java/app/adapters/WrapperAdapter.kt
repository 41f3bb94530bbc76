/*
 * Lets one stored value f act as an RxJava Function, Consumer or Predicate, and each method casts
 * f to a one-argument function on every call.
 */
package app.adapters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// kind tells apart the call sites that share this class
class WrapperAdapter(@JvmField val f: Any?, @JvmField val kind: Int) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?> {
    override fun test(p0: Any): Boolean {
        // If f is not a function, this cast throws ClassCastException.
        val function = f as Function1<Any?, Boolean>
        return function(p0)
    }

    override fun accept(t: Any?) {
        val function = f as Function1<Any?, Any?>
        function(t)
    }

    override fun apply(t: Any): Any? {
        val function = f as Function1<Any?, Any?>
        return function(t)
    }
}
