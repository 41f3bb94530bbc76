package app.post.mapping

import app.post.layers.TextLayer
import com.meldetor.classbuzz.api.model.ApiTextSticker

class TextStickerProvider(val sticker: ApiTextSticker): () -> TextLayer {
    override fun invoke(): TextLayer {
        return with(sticker.meta) {
            TextLayer(
                x = left,
                y = top,
                angle = Math.toDegrees(angle).toFloat()
            )
        }
    }
}
