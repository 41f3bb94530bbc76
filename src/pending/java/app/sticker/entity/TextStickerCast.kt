package app.sticker.entity

import sticker.entity.TextEntity
import stickers.PostSticker

val TextStickerCast = { it: TextEntity ->
    it.sticker as PostSticker.Text
}
