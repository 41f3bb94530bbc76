/*
 * Converts an API text sticker's metadata into a canvas text layer on each invoke, turning the
 * stored radian angle into degrees; scale is not passed.
 */
package app.post.mapping

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.TextLayer
import com.meldetor.classbuzz.api.model.ApiTextSticker

class TextStickerProvider(val sticker: ApiTextSticker): () -> TextLayer {
    override fun invoke(): TextLayer {
        return with(sticker.meta) {
            TextLayer(
                x = left,
                y = top,
                rotationInDegrees = Math.toDegrees(angle.toDouble()).toFloat()
            )
        }
    }
}
