/*
 * Extracts a text entity's sticker as PostSticker.Text; other sticker types throw
 * ClassCastException.
 */
package app.sticker.entity

import sticker.entity.TextEntity
import app.stickers.PostSticker

val TextStickerCast = { it: TextEntity ->
    it.sticker as PostSticker.Text
}
