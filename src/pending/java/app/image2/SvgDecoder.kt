package app.image2

import android.graphics.Bitmap
import java.io.InputStream
import v2.Options
import v2.ResourceDecoder
import x2.Resource
import D2.SimpleResource
import S2.SvgDocument

class SvgDecoder : ResourceDecoder<InputStream, Bitmap> {
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<Bitmap> {
        return try {
            val svg = SvgDocument.parse(source)!!
            val bitmap = SvgRenderer.renderToBitmap(svg, width)
            SimpleResource(bitmap)
        } catch (e: Exception) {
            throw ImageLoadException(e)
        }
    }

    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }
}
