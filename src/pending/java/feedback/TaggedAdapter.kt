package feedback

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a lambda or a captured owner for several call sites; the tag tells them apart.
class TaggedAdapter(
    val target: Any,
    val tag: Int
) : Consumer<Any?>, Function<Any?, Any?>, q6.a_2.a_3<K5.b_2> {
    /**
     * Here target must be a Function1, but c() needs a Q5.f_2, so an instance serves only one
     * role.
     */
    override fun accept(t: Any?) {
        (target as Function1<Any?, Any?>).invoke(t)
    }

    override fun apply(t: Any?): Any? = when (tag) {
        1 -> (target as Function1<Any?, Any?>).invoke(t)
        2 -> (target as Function1<Any?, Any?>).invoke(t)
        3 -> (target as Function1<Any?, Any?>).invoke(t)
        else -> (target as Function1<Any?, Any?>).invoke(t)
    }

    /**
     * Stores the provider's current value in target's b; throws ClassCastException unless target
     * is a Q5.f_2.
     */
    override fun c(provider: q6.b_2<K5.b_2>) {
        (target as Q5.f_2).b.set(provider.get())
    }
}
