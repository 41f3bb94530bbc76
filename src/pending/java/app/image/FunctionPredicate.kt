package app.image

import pb.o_2
import pb.q_2

class FunctionPredicate<T : Any?>(private val functionPredicate: (T) -> Boolean) :
    q_2<T>, o_2<T, Boolean> {
    override fun c(t: T): Boolean {
        return functionPredicate(t)
    }

    override fun apply(t: T): Boolean {
        return functionPredicate(t)
    }

}
