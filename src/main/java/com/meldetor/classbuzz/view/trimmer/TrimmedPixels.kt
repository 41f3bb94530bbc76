/*
 * Pixel distances up to the left and right trim handles.
 */
package com.meldetor.classbuzz.view.trimmer

data class TrimmedPixels(
        val pixelsUpToLeftHandle: Int,
        val pixelsUpToRightHandle: Int
)
