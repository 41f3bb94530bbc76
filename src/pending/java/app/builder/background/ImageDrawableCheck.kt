package app.builder.background

import drawables.AnimatedDrawable
import gif.GifAnimationDrawable

class ImageDrawableCheck(val fragment: BuilderBackgroundFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val photoView = fragment.binding.photoView
        return photoView.drawable is AnimatedDrawable || photoView.drawable is GifAnimationDrawable
    }
}
