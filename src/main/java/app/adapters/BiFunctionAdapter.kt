package app.adapters

import io.reactivex.functions.BiFunction as c_2

class BiFunctionAdapter(@JvmField val function: Function2<Any, Any, Unit>) : c_2<Any, Any, Unit> {
    override fun apply(p0: Any, p1: Any): Unit {
        return function(p0, p1)
    }
}
