/*
 * Pairs a selected sticker with its stacking order and a function that builds its canvas layer, so
 * a list of stickers can be sorted by zIndex before any layer exists.
 */
package com.meldetor.classbuzz.utils

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.TextLayer

import java.io.Serializable

sealed class StickerWithLayer : Serializable {
    abstract val sticker: SelectedSticker
    abstract val zIndex: Int
    /**
     * Held as a function so the layer is built only when it is invoked.
     */
    abstract val layer: () -> Layer

    class Image(
        override val sticker: SelectedSticker.Image,
        override val zIndex: Int,
        override val layer: () -> ImageLayer
    ) : StickerWithLayer()

    class Text(
        override val sticker: SelectedSticker.Text,
        override val zIndex: Int,
        override val layer: () -> TextLayer
    ) :
        StickerWithLayer()
}
