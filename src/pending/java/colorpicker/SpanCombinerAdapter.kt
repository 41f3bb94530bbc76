package colorpicker

import pb.c_2

class SpanCombinerAdapter(
    private val function: (EditTextStickerPresenter.ClickTarget, Any) -> EditTextStickerPresenter.ClickTarget
) : c_2<EditTextStickerPresenter.ClickTarget, Any, EditTextStickerPresenter.ClickTarget> {
    override fun a(
        t1: EditTextStickerPresenter.ClickTarget,
        t2: Any
    ): EditTextStickerPresenter.ClickTarget {
        return function(t1, t2)
    }
}
