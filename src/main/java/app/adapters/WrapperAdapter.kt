package app.adapters

import io.reactivex.functions.Consumer as g_2
import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2

// kind tells apart the call sites that share this class
class WrapperAdapter(@JvmField val f: Any?, @JvmField val kind: Int) : o_2<Any?, Any?>, g_2<Any?>, q_2<Any?> {
    override fun test(p0: Any): Boolean {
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
