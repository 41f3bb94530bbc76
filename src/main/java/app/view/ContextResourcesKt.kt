/*
 * These are resource lookups on a nullable Context that fail fast instead of returning null.
 */
package app.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat as ColorResolver
import androidx.core.content.ContextCompat as DrawableResolver

@ColorInt
fun Context?.getColor(@ColorRes id: Int): Int = ColorResolver.getColor(this!!, id)

fun Context?.getDimensionPixelSize(@DimenRes id: Int): Int = this!!.resources.getDimensionPixelSize(id)

/**
 * Throws NullPointerException for a null context, or when ContextCompat returns no drawable for
 * the id.
 */
fun Context?.getDrawable(@DrawableRes id: Int): Drawable = DrawableResolver.getDrawable(this!!, id)!!
