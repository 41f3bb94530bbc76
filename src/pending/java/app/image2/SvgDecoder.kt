/*
 * Glide decoder that parses an SVG stream and rasterises it to a bitmap through SvgRenderer,
 * returning it as a simple resource.
 */
package app.image2

import android.graphics.Bitmap
import java.io.InputStream
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG as SvgDocument

class SvgDecoder : ResourceDecoder<InputStream, Bitmap> {
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<Bitmap> {
        return try {
            val svg = SvgDocument.getFromInputStream(source)!!
            // Only the width is passed: height comes from the document's aspect ratio, and
            // Int.MIN_VALUE means the intrinsic width is used.
            val bitmap = SvgRenderer.renderToBitmap(svg, width)
            SimpleResource(bitmap)
        } catch (e: Exception) {
            // Parse and render failures, including a null document caught by the !! check, become
            // ImageLoadException.
            throw ImageLoadException(e)
        }
    }

    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }
}
