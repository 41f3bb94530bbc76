/*
 * An image size in dp or pixels. Each getter uses the pixel value first, converts dp otherwise,
 * and throws when both are null.
 */
package app.image2

import android.content.Context
import app.view.dpToPx

data class Size(
		val widthDp: Int? = null, val heightDp: Int? = null,
		val widthPx: Int? = null, val heightPx: Int? = null
) {

	fun getHeightPx(context: Context): Int = heightPx ?: context.resources.dpToPx(heightDp!!).toInt()

	fun getWidthPx(context: Context): Int = widthPx ?: context.resources.dpToPx(widthDp!!).toInt()
}
