package app.image2

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meldetor.classbuzz.utils.Logger
import app.image2.ImageLoadException as SvgLoadError

/**
 * Logs an error when SVG image cannot be parsed.
 */
class SvgRequestListener(val url: String?) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // The SVG error is either the direct cause or one of the listed causes
        val imageLoadEx = e?.cause as? SvgLoadError
            ?: e?.causes?.find { ex -> ex is SvgLoadError } as? SvgLoadError
        // Checks the direct cause first, then the listed causes; any other failure is not logged.
        if (imageLoadEx != null) {
            Logger.log("GlideSvg", "Error when parsing SVG for url: $url", imageLoadEx.cause)
        }
        // Returning false leaves the normal failure handling to Glide.
        return false
    }
}
