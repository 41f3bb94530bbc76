package app.view.rx

import pb.g_2
import pb.o_2
import pb.q_2

class FunctionAdapter(private val function: (p0: Any?) -> Any?, private val kind: Int) : q_2<Any?>, g_2<Any?>, o_2<Any?, Any?> {
    override fun accept(value: Any?) {
        function(value)
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            2 -> return function(value)
            else -> return function(value)
        }
    }

    override fun c(value: Any?): Boolean {
        return function(value) as Boolean
    }
}
