/*
 * Maps a sticker to an UpdateText action built with the presenter's textHelper; any sticker that
 * is not Text fails the cast.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.UpdateText as UpdateTextAction
import app.stickers.PostSticker

internal class EntityToMoveAction(private val controller: StickerBarPresenter) : (PostSticker) -> EditAction {
  override fun invoke(sticker: PostSticker): EditAction =
    UpdateTextAction(sticker as PostSticker.Text, controller.textHelper)
}
