package app.sticker.entity

import layers.EntityTransform
import stickers.PostSticker

internal data class EntitySnapshot(val layer: EntityTransform, val sticker: PostSticker, val width: Int, val height: Int) {

    @Suppress("unused")
    val stickerKey: String = sticker.uniqueId.toString()
}
