/*
 * Bundles a layer, its sticker and a width and height in one data value.
 */
package app.sticker.entity

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer as EntityTransform
import app.stickers.PostSticker

internal data class EntitySnapshot(val layer: EntityTransform, val sticker: PostSticker, val width: Int, val height: Int) {

    /**
     * Declared outside the constructor, so equals and hashCode ignore it.
     */
    @Suppress("unused")
    val stickerKey: String = sticker.uniqueId.toString()
}
