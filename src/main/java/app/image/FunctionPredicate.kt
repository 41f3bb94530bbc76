package app.image

import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2

class FunctionPredicate<T : Any?>(private val functionPredicate: (T) -> Boolean) :
    q_2<T>, o_2<T, Boolean> {
    override fun test(t: T & Any): Boolean {
        return functionPredicate(t)
    }

    override fun apply(t: T & Any): Boolean {
        return functionPredicate(t)
    }

}
