package app.sticker.entity

import app.sticker.entity.EditAction.StartEditingTextAction
import app.sticker.entity.EditAction.TextBeforeEditingAction
import app.stickers.Sticker.PostSticker

internal class EntityMergeMapper(private val controller: StickerBarPresenter) :
  (PostSticker) -> kb.g_2<EditAction> {
  override fun invoke(sticker: PostSticker): kb.g_2<EditAction> {
    val actionKey = sticker.key.toString()

    val disable: kb.g_2<EditAction> = kb.g_2.r(TextBeforeEditingAction(actionKey, controller.textHelper))
    val enable: kb.g_2<EditAction> = kb.g_2.r(StartEditingTextAction(actionKey))
    rb.b_2.b(disable, "source1 is null")
    rb.b_2.b(enable, "source2 is null")
    return kb.g_2.i(disable, enable)
  }
}
