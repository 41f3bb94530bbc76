package app.image2

import android.graphics.Bitmap
import E2.BitmapEncoder
import E2.BitmapResource
import v2.Encoder
import v2.Options
import y2.ArrayPool
import y2.BitmapPool
import java.io.File

class BitmapFileEncoder(private val arrayPool: ArrayPool, private val bitmapPool: BitmapPool) : Encoder<Bitmap> {
    override fun encode(data: Bitmap, file: File, options: Options): Boolean {
        val bitmapResource = BitmapResource(data, bitmapPool)
        return BitmapEncoder(arrayPool).encode(bitmapResource, file, options)
    }
}
