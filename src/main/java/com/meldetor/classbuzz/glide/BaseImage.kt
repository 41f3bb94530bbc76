/*
 * Models a loaded image as either a decoded bitmap or a file.
 */
package com.meldetor.classbuzz.glide

import android.graphics.Bitmap

import java.io.File

sealed class BaseImage {
    class StaticImage(val bitmap: Bitmap) : BaseImage()
    class Gif(val file: File) : BaseImage()
}
