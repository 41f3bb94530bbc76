package app.image2

import android.content.Context
import view.dpToPx

data class Size(
		val widthDp: Int? = null, val heightDp: Int? = null,
		val widthPx: Int? = null, val heightPx: Int? = null
) {

	fun getHeightPx(context: Context): Int = heightPx ?: dpToPx(context.resources, heightDp!!).toInt()

	fun getWidthPx(context: Context): Int = widthPx ?: dpToPx(context.resources, widthDp!!).toInt()
}
