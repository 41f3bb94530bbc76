/*
 * Writes a Bitmap to a file for Glide. It wraps the bitmap in a BitmapResource tied to the bitmap
 * pool and hands it to Glide's BitmapEncoder, which uses the array pool, then returns that
 * encoder's success flag.
 */
package app.image2

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.io.File

class BitmapFileEncoder(private val arrayPool: ArrayPool, private val bitmapPool: BitmapPool) : Encoder<Bitmap> {
    override fun encode(data: Bitmap, file: File, options: Options): Boolean {
        val bitmapResource = BitmapResource(data, bitmapPool)
        return BitmapEncoder(arrayPool).encode(bitmapResource, file, options)
    }
}
