/*
 * Exposes one target as Rx Predicate, Function and Consumer plus a listener callback. The Rx
 * methods cast target to a one-argument function and call it; no tag changes a branch's result.
 */
package feedback

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Wraps a lambda or a captured owner for several call sites; the tag tells them apart.
class ValueAdapter(
    val target: Any,
    val tag: Int
) : Predicate<Any?>, Function<Any?, Any?>, Consumer<Any?>, s0.o_2.a_2<p0.z_2.c_2> {
    override fun accept(t: Any?) {
        (target as Function1<Any?, Any?>).invoke(t)
    }

    override fun apply(t: Any?): Any? = when (tag) {
        1 -> (target as Function1<Any?, Any?>).invoke(t)
        2 -> (target as Function1<Any?, Any?>).invoke(t)
        3 -> (target as Function1<Any?, Any?>).invoke(t)
        4 -> (target as Function1<Any?, Any?>).invoke(t)
        5 -> (target as Function1<Any?, Any?>).invoke(t)
        else -> (target as Function1<Any?, Any?>).invoke(t)
    }

    /**
     * A null or non-Boolean result from the function makes this cast throw.
     */
    override fun test(t: Any?): Boolean = when (tag) {
        0 -> (target as Function1<Any?, Any?>).invoke(t) as Boolean
        else -> (target as Function1<Any?, Any?>).invoke(t) as Boolean
    }

    /**
     * Here target is cast to y0.W_2 instead, and its k() result is handed to the listener's m0.
     */
    override fun invoke(listener: p0.z_2.c_2) {
        listener.m0((target as y0.W_2).k())
    }
}
