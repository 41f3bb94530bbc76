package app.adapters

import pb.c_2

class BiFunctionAdapter(@JvmField val function: Function2<Any, Any, Unit>) : c_2<Any, Any, Unit> {
    override fun a(p0: Any, p1: Any): Unit {
        return function(p0, p1)
    }
}
