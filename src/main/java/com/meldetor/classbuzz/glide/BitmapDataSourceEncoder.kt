/*
 * Writes a bitmap to a file by wrapping it in a pool-backed BitmapResource and handing it to
 * Glide's BitmapEncoder.
 */
package com.meldetor.classbuzz.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.io.File

class BitmapDataSourceEncoder(private val bitmapPool: BitmapPool, private val arrayPool: ArrayPool) : Encoder<Bitmap> {

    override fun encode(data: Bitmap, file: File, options: Options): Boolean {
        // The bitmap is wrapped because BitmapEncoder encodes a Resource, not a raw Bitmap.
        val resource = BitmapResource(data, bitmapPool)
        return BitmapEncoder(arrayPool).encode(resource, file, options)
    }
}
