package com.meldetor.classbuzz.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.view.getColor as colorOf
import app.view.getDimensionPixelSize as dimensionPixelSizeOf
import app.view.getDrawable as drawableOf

// Written from their callers (BuilderFragment, VideoTrimFragment, PostPreviewFragment, TermsActivity, FeedbackDialog, ...):
// the resource and view helpers of this generation, on the same Context? receiver as app.view's.

@ColorInt
fun Context?.color(@ColorRes id: Int): Int = colorOf(id)

fun Context?.drawable(@DrawableRes id: Int): Drawable = drawableOf(id)

fun Context?.dimensionPixelSize(@DimenRes id: Int): Int = dimensionPixelSizeOf(id)

/** Inflates [layout] into [container] without attaching it, for onCreateView. */
fun Fragment.createView(@LayoutRes layout: Int, container: ViewGroup?): View =
    layoutInflater.inflate(layout, container, false)

fun Context.showShortToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.showShortToast(@StringRes message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
