/*
 * Wraps one lambda as an RxJava Function, Consumer and Predicate, so the same action can map,
 * observe or filter a stream.
 */
package app.video.stage

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class ActionFilter<T : Any, RD: Any?>(
    val action: (T) -> RD,
    val type: Int
) : Function<T, RD?>, Consumer<T>, Predicate<T> {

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

    /**
     * The action's result must be a Boolean here, or the cast throws.
     */
    override fun test(value: T): Boolean = action(value) as Boolean

}
