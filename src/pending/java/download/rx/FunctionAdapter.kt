/*
 * Wraps a one-argument function as an RxJava Predicate and Function. kind picks the type that
 * apply casts the result to (1, 2, 3, else Boolean); a result of another type throws
 * ClassCastException.
 */
package download.rx

import colorpicker.EditTextStickerPresenter
import app.sticker.entity.EditAction
import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2

class FunctionAdapter(
    private val function: Function1<Any?, Any?>,
    private val kind: Int
) : q_2<Any?, Any?>, o_2<Any?> {

    override fun test(t: Any?): Boolean {
        return when (kind) {
            0 -> function(t) as Boolean
            else -> function(t) as Boolean
        }
    }

    override fun apply(entity: Any?): Any? {
        return when (kind) {
            1 -> function(entity) as EditTextStickerPresenter.ClickTarget
            2 -> function(entity) as EditAction.UpdateTextAction
            3 -> function(entity) as Map<*, *>
            else -> function(entity) as Boolean
        }
    }
}
