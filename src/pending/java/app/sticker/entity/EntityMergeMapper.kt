package app.sticker.entity

import app.sticker.entity.EditAction.StartEditingTextAction
import app.sticker.entity.EditAction.TextBeforeEditingAction
import app.stickers.PostSticker

internal class EntityMergeMapper(private val controller: StickerBarPresenter) :
  (PostSticker) -> io.reactivex.Flowable<EditAction> {
  override fun invoke(sticker: PostSticker): io.reactivex.Flowable<EditAction> {
    val actionKey = sticker.key.toString()

    val disable: io.reactivex.Flowable<EditAction> = io.reactivex.Flowable.r(TextBeforeEditingAction(actionKey, controller.textHelper))
    val enable: io.reactivex.Flowable<EditAction> = io.reactivex.Flowable.r(StartEditingTextAction(actionKey))
    rb.b_2.b(disable, "source1 is null")
    rb.b_2.b(enable, "source2 is null")
    return io.reactivex.Flowable.i(disable, enable)
  }
}
