/*
 * Keeps one bitmap of a fixed size and hands it back cleared to the default color, creating it on
 * first use.
 */
package com.meldetor.classbuzz.postcreator.utils

import android.graphics.Bitmap
import com.meldetor.classbuzz.utils.BitmapUtils

/**
 * Implementation that provides a bitmap that can be reused.
 */
class ReusableColorBitmap(private val width: Int, private val height: Int, private val defaultColorHex: Int) {

    private var cachedBitmap: Bitmap? = null

    fun reuseBitmap(): Bitmap {
        cachedBitmap?.eraseColor(defaultColorHex)

        if (cachedBitmap == null) cachedBitmap = BitmapUtils.bitmapWithColor(width, height, defaultColorHex)

        return cachedBitmap!!
    }

    /**
     * Unlike reuseBitmap, this keeps the existing pixels. Only the first call fills the bitmap
     * with the default color.
     */
    fun getBitmap(): Bitmap {
        if (cachedBitmap == null) reuseBitmap()
        return cachedBitmap!!
    }

    fun recycle() {
        if (cachedBitmap?.isRecycled == false) cachedBitmap?.recycle()
    }
}
