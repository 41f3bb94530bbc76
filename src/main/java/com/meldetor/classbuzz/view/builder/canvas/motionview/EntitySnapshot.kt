/*
 * Keeps a private layer with its sticker and size; the layer is handed out only through
 * copyLayer(), and localId is the sticker's id as text.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer

data class EntitySnapshot(
    private val layer: Layer,
    val sticker: SelectedSticker,
    val width: Int,
    val height: Int
) {
    val localId = sticker.localId.toString()

    fun getCopyOfLayer(): Layer = layer.copyLayer()
}
