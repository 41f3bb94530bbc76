/*
 * Renders the photo view's clipped content into a bitmap at the requested post width and height.
 */
package app.builder.background

import android.graphics.Bitmap
import app.post.render.PostSize

class PostSizeHandler(val fragment: BuilderBackgroundFragment) : (PostSize) -> Bitmap {
    override fun invoke(postSize: PostSize): Bitmap {
        return fragment.binding.photoView.createClippedBitmap(postSize.width, postSize.height)
    }
}
