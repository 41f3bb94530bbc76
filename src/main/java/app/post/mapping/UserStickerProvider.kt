/*
 * Builds a canvas image layer from a user post's sticker layer data each time it is invoked,
 * converting the radian angle to degrees and fixing scale at 1.
 */
package app.post.mapping

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.api.model.UserPostDetails

class UserStickerProvider(val sticker: UserPostDetails.Sticker): () -> ImageLayer {
    override fun invoke(): ImageLayer {
        return with(sticker.layer) {
            ImageLayer(
                x = left,
                y = top,
                rotationInDegrees = Math.toDegrees(angle.toDouble()).toFloat(),
                scale = 1.0f,
                widthRatio = width,
                heightRatio = height
            )
        }
    }
}
