package app.image2

import M2.g_2
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.GlideException
import com.meldetor.classbuzz.utils.Logger

/**
 * Logs an error when SVG image cannot be parsed.
 */
class SvgRequestListener(val url: String?) : g_2<Bitmap> {
    override fun c(
        resource: Bitmap,
        model: Any,
        dataSource: v2.a_2,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun d(e: GlideException?, target: N2.g_2<Bitmap>): Boolean {
        // The SVG error is either the direct cause or one of the listed causes
        val imageLoadEx = e?.cause as? SvgLoadError
            ?: e?.causes?.find { ex -> ex is SvgLoadError } as? SvgLoadError
        if (imageLoadEx != null) {
            Logger.log("GlideSvg", "Error when parsing SVG for url: $url", imageLoadEx.cause)
        }
        return false
    }
}
