/*
 * Decodes an input stream as SVG and rasterizes it at the requested width with toBitmap. It
 * reports parse failures as IOException, so Glide sees them as ordinary load errors.
 */
package com.meldetor.classbuzz.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import java.io.IOException
import java.io.InputStream

class BitmapDecoder : ResourceDecoder<InputStream, Bitmap> {

    /**
     * Accepts every stream; a stream that fails to parse as SVG ends in the IOException below.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options)
            : Resource<Bitmap> {
        try {
            val svgReader = SVG.getFromInputStream(source)
            // Only the width is passed on, because toBitmap derives the bitmap's height from the
            // document's aspect ratio.
            val bitmap = svgReader.toBitmap(width)
            return SimpleResource(bitmap)
        }
        catch (e: SVGParseException) {
            // The exception is rewrapped because ResourceDecoder.decode declares IOException for
            // decode failures.
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
