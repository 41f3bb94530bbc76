package app.post.mapping

import app.post.layers.TextLayer
import com.meldetor.classbuzz.api.model.UserPostDetails

class UserTextProvider(val text: UserPostDetails.Text): () -> TextLayer {
    override fun invoke(): TextLayer {
        return with(text.layer) {
            TextLayer(
                x = left,
                y = top,
                angle = Math.toDegrees(angle).toFloat(),
                0f,
                0f,
                scale = scale!!
            )
        }
    }
}
