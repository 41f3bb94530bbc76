package app.view.rx

import io.reactivex.functions.Consumer as g_2
import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2

class FunctionAdapter(private val function: (p0: Any?) -> Any?, private val kind: Int) : q_2<Any?>, g_2<Any?>, o_2<Any?, Any?> {
    override fun accept(value: Any?) {
        function(value)
    }

    override fun apply(value: Any): Any? {
        when (kind) {
            2 -> return function(value)
            else -> return function(value)
        }
    }

    override fun test(value: Any): Boolean {
        return function(value) as Boolean
    }
}
