package app.post.mapping

import app.post.layers.ImageLayer
import com.meldetor.classbuzz.api.model.ApiImageSticker

class ImageStickerProvider(val sticker: ApiImageSticker): () -> ImageLayer {
    override fun invoke(): ImageLayer {
        return with(sticker.meta) {
            ImageLayer(
                x = left,
                y = top,
                angle = Math.toDegrees(angle).toFloat(),
                width = width,
                height = height
            )
        }
    }
}
