/*
 * Wraps one lambda as both an RxJava Function and Predicate; test casts every result to Boolean
 * whatever the kind.
 */
package colorpicker

import app.post.media.BackgroundMedia
import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2

class FunctionWrapper(
    private val function: (Any) -> Any?,
    private val kind: Int
) : o_2<Any, Any?>, q_2<Any> {
    override fun apply(p0: Any): Any? {
        // Kind 0 casts to ClickTarget, 2 returns the result unchanged, any other kind casts to
        // BackgroundMedia; a mismatched result type throws ClassCastException.
        return when (kind) {
            0 -> function.invoke(p0) as EditTextStickerPresenter.ClickTarget
            2 -> function.invoke(p0)
            else -> function.invoke(p0) as BackgroundMedia
        }
    }

    override fun test(p0: Any): Boolean {
        return when (kind) {
            1 -> function.invoke(p0) as Boolean
            else -> function.invoke(p0) as Boolean
        }
    }
}
