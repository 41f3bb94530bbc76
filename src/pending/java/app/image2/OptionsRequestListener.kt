package app.image2

import M2.g_2
import com.bumptech.glide.load.engine.GlideException

/**
 * This listener calls onResourceReady and onLoadFailed callbacks
 * from the ImageOptions object passed.
 */
class OptionsRequestListener(val options: ImageOptions) : g_2<Any> {
    override fun c(
        resource: Any,
        model: Any,
        dataSource: v2.a_2,
        isFirstResource: Boolean
    ): Boolean {
        options.onResourceReady(isFirstResource)
        return false
    }

    override fun d(e: GlideException?, target: N2.g_2<Any>): Boolean {
        options.onLoadFailed()
        return true
    }
}
