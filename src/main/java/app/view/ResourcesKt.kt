/*
 * Converts dp to pixels and exposes the screen size in pixels.
 */
package app.view

import android.content.res.Resources
import android.util.TypedValue

/**
 * Pixels for one dp times dp, so at density 2.0, 8dp becomes 16px.
 */
fun Resources.dpToPx(dp: Int): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, 1.0f,
    displayMetrics
) * dp


val Resources.screenWidth get() = displayMetrics.widthPixels

val Resources.screenHeight get() = displayMetrics.heightPixels
