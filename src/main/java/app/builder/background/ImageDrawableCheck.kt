/*
 * Tells whether the photo view is showing an animated image. Returns true only for an animated
 * WebP or GIF drawable, and false for any other drawable or for null.
 */
package app.builder.background

import com.bumptech.glide.integration.webp.decoder.WebpDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable as GifAnimationDrawable

class ImageDrawableCheck(val fragment: BuilderBackgroundFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val photoView = fragment.binding.photoView
        val drawable = photoView.shownDrawable
        return drawable is AnimatedDrawable || drawable is GifAnimationDrawable
    }
}
