/*
 * Turns a sticker into a stream of two actions, TextBeforeEditing and then StartedEditingText,
 * both keyed by the sticker's uniqueId as a string.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.StartedEditingText as StartEditingTextAction
import app.sticker.entity.EditAction.TextBeforeEditing as TextBeforeEditingAction
import app.stickers.PostSticker

internal class EntityMergeMapper(private val controller: StickerBarPresenter) :
  (PostSticker) -> io.reactivex.Flowable<EditAction> {
  override fun invoke(sticker: PostSticker): io.reactivex.Flowable<EditAction> {
    val actionKey = sticker.uniqueId.toString()

    val disable: io.reactivex.Flowable<EditAction> = io.reactivex.Flowable.just(TextBeforeEditingAction(actionKey, controller.textHelper))
    val enable: io.reactivex.Flowable<EditAction> = io.reactivex.Flowable.just(StartEditingTextAction(actionKey))
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(disable, "source1 is null")
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(enable, "source2 is null")
    // concat subscribes to the second source only after the first completes, so consumers always
    // see TextBeforeEditing before StartedEditingText.
    return io.reactivex.Flowable.concat(disable, enable)
  }
}
