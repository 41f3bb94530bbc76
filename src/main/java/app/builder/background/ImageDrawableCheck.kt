package app.builder.background

import android.graphics.drawable.TransitionDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable as GifAnimationDrawable

class ImageDrawableCheck(val fragment: BuilderBackgroundFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val photoView = fragment.binding.photoView
        // the background is loaded with a cross-fade, which leaves Glide's transition in the view
        val drawable = photoView.drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it }
        return drawable is AnimatedDrawable || drawable is GifAnimationDrawable
    }
}
