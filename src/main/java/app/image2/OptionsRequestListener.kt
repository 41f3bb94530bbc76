/*
 * Forwards Glide load results to the callbacks stored in an ImageOptions.
 */
package app.image2

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * This listener calls onResourceReady and onLoadFailed callbacks
 * from the ImageOptions object passed.
 */
class OptionsRequestListener<T>(val options: ImageOptions) : RequestListener<T> {
    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        options.onResourceReady(isFirstResource)
        // False lets Glide still deliver the resource to its target.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        options.onLoadFailed()
        // True marks the failure handled, so Glide does not also run the target's own failure
        // handling.
        return true
    }
}
