/*
 * Adapts a single target to Rx Consumer and Function callbacks and to one more callback; accept
 * and apply cast target to a one-argument function and call it, whatever the tag.
 */
package feedback

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a lambda or a captured owner for several call sites; the tag tells them apart.
class EventForwarder(
    val target: Any,
    val tag: Int
) : Function<Any?, Any?>, Consumer<Any?>, t0.e_2.b_2 {
    override fun accept(t: Any?) {
        (target as Function1<Any?, Any?>).invoke(t)
    }

    override fun apply(t: Any?): Any? = when (tag) {
        0 -> (target as Function1<Any?, Any?>).invoke(t)
        2 -> (target as Function1<Any?, Any?>).invoke(t)
        3 -> (target as Function1<Any?, Any?>).invoke(t)
        4 -> (target as Function1<Any?, Any?>).invoke(t)
        5 -> (target as Function1<Any?, Any?>).invoke(t)
        else -> (target as Function1<Any?, Any?>).invoke(t)
    }

    /**
     * Here target must instead be an e1.c_2; any other target makes this cast throw.
     */
    override fun a(timeUs: Long, data: s0.z_2) {
        M0.f_2.a(timeUs, data, (target as e1.c_2).H)
    }
}
