package app.video.stage

import io.reactivex.functions.Consumer as g_2
import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2

class ActionFilter<T : Any, RD: Any?>(
    val action: (T) -> RD,
    val type: Int
) : o_2<T, RD?>, g_2<T>, q_2<T> {

    override fun accept(t: T) {
        action(t)
    }
    override fun apply(t: T): RD? {
        return when(type) {
            0 -> return action(t)
            3 -> return action(t)
            4 -> return action(t)
            else -> return action(t)
        }

    }

    override fun test(value: T): Boolean = action(value) as Boolean

}
