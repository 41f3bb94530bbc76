/*
 * Turns a template's API image and text stickers into local StickerWithLayer entries ordered for
 * drawing. toLocalStickers maps each list, puts images before texts and sorts them by zIndex. Each
 * entry carries a lambda that builds its layer from the API position, angle and size only when it
 * is called.
 */
package com.meldetor.classbuzz.utils

import com.meldetor.classbuzz.api.model.ApiImageSticker
import com.meldetor.classbuzz.api.model.ApiTextSticker
import com.meldetor.classbuzz.api.model.ImageSticker
import com.meldetor.classbuzz.api.model.StickerMeta
import com.meldetor.classbuzz.api.model.TextOption
import com.meldetor.classbuzz.dao.SimpleTemplate
import com.meldetor.classbuzz.utils.text.TextHelper
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.TextLayer

import javax.inject.Inject

import kotlin.math.max

class TemplateConverter @Inject constructor(private val textHelper: TextHelper) {
    fun toLocalStickers(template: SimpleTemplate): List<StickerWithLayer> {
        val imageStickers = template.stickers.map { toLocalImageSticker(it) }
        val textStickers = template.textSnippets.map { toLocalTextSticker(it) }

        val stickers = mutableListOf<StickerWithLayer>()

        stickers.addAll(imageStickers)
        stickers.addAll(textStickers)

        // sortedBy is stable, so stickers sharing a zIndex keep images ahead of texts and stay in
        // template order.
        return stickers.sortedBy { it.zIndex }
    }

    private fun toLocalImageSticker(sticker: ApiImageSticker): StickerWithLayer.Image =
        StickerWithLayer.Image(
            sticker = toLocalImageSticker(sticker.sticker),
            zIndex = sticker.meta.zIndex,
        ) { createImageLayer(sticker) }

    private fun toLocalTextSticker(sticker: ApiTextSticker): StickerWithLayer.Text =
        StickerWithLayer.Text(
            sticker = toLocalTextSticker(sticker.content.options),
            zIndex = sticker.meta.zIndex
        ) { createTextLayer(sticker) }

    private fun toLocalImageSticker(sticker: ImageSticker): SelectedSticker.Image =
        SelectedSticker.Image(sticker.id.toString(), stickerUrl = sticker.url)

    private fun toLocalTextSticker(options: List<TextOption>): SelectedSticker.Text =
        SelectedSticker.Text("no_id", options)

    private fun createImageLayer(sticker: ApiImageSticker): ImageLayer {
        // Left and top are passed through unchanged from the API metadata.
        return ImageLayer(
            sticker.meta.left,
            sticker.meta.top,
            apiDegreesToLocal(sticker.meta),
            apiImageSizeToRelativeSize(sticker.meta)
        )
    }

    private fun createTextLayer(sticker: ApiTextSticker): TextLayer {
        return TextLayer(
            sticker.meta.left,
            sticker.meta.top,
            apiDegreesToLocal(sticker.meta),
            0f
        )
    }


    private fun apiImageSizeToRelativeSize(meta: StickerMeta): Float {
        // The larger side becomes the single size value; a sticker 40 by 120 yields 120.
        return max(meta.width, meta.height)
    }

    private fun apiDegreesToLocal(meta: StickerMeta): Float {
        // Math.toDegrees treats the API angle as radians; π/2 becomes 90.
        return Math.toDegrees(meta.angle).toFloat()
    }
}
