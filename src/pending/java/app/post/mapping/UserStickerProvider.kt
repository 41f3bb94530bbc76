package app.post.mapping

import app.post.layers.ImageLayer
import com.meldetor.classbuzz.api.model.UserPostDetails

class UserStickerProvider(val sticker: UserPostDetails.Sticker): () -> ImageLayer {
    override fun invoke(): ImageLayer {
        return with(sticker.layer) {
            ImageLayer(
                x = left,
                y = top,
                angle = Math.toDegrees(angle).toFloat(),
                width = width,
                height = height,
                scale = 1.0f
            )
        }
    }
}
