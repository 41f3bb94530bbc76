/*
 * Builds a canvas text layer from a user post's text layer, converting the radian angle to
 * degrees; the layer's scale must be non-null or invoke throws.
 */
package app.post.mapping

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.TextLayer
import com.meldetor.classbuzz.api.model.UserPostDetails

class UserTextProvider(val text: UserPostDetails.Text): () -> TextLayer {
    override fun invoke(): TextLayer {
        return with(text.layer) {
            TextLayer(
                x = left,
                y = top,
                rotationInDegrees = Math.toDegrees(angle.toDouble()).toFloat(),
                scale = scale!!
            )
        }
    }
}
