/*
 * Wraps a loaded resource in the matching BaseImage case: Bitmap and BitmapDrawable become
 * StaticImage, File becomes Gif, and any other type throws.
 */
package com.meldetor.classbuzz.glide

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import java.io.File

class BaseImageFactory {
    fun <T> create(resource: T): BaseImage = when (resource) {
        is Bitmap -> BaseImage.StaticImage(resource)
        is File -> BaseImage.Gif(resource)
        is BitmapDrawable -> BaseImage.StaticImage(resource.bitmap)
        else -> throw IllegalStateException("Unknown source type: $resource")
    }
}
