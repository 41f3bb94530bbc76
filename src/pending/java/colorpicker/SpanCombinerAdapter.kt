/*
 * Adapts a two-argument Kotlin lambda to RxJava's BiFunction, combining a ClickTarget with any
 * second value into a ClickTarget.
 */
package colorpicker

import io.reactivex.functions.BiFunction as c_2

class SpanCombinerAdapter(
    private val function: (EditTextStickerPresenter.ClickTarget, Any) -> EditTextStickerPresenter.ClickTarget
) : c_2<EditTextStickerPresenter.ClickTarget, Any, EditTextStickerPresenter.ClickTarget> {
    override fun apply(
        t1: EditTextStickerPresenter.ClickTarget,
        t2: Any
    ): EditTextStickerPresenter.ClickTarget {
        return function(t1, t2)
    }
}
