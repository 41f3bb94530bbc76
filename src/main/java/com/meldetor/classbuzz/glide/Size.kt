/*
 * Holds a target size in either dp or px and converts it to pixels on demand through the context's
 * resources.
 */
package com.meldetor.classbuzz.glide

import android.content.Context
import app.view.dpToPx

class Size(
    private val widthDp: Int? = null,
    private val heightDp: Int? = null,
    private val widthPx: Int? = null,
    private val heightPx: Int? = null
) {
    /**
     * A pixel value wins when set; if neither widthPx nor widthDp was given, the !! throws.
     */
    fun widthPx(context: Context) = widthPx ?: context.resources.dpToPx(widthDp!!).toInt()
    
    fun heightPx(context: Context) = heightPx ?: context.resources.dpToPx(heightDp!!).toInt()
    
    companion object {
        fun inPx(widthPx: Int, heightPx: Int) = Size(widthPx = widthPx, heightPx = heightPx)
        
        fun inDp(widthDp: Int, heightDp: Int) = Size(widthDp = widthDp, heightDp = heightDp)
    }
}
