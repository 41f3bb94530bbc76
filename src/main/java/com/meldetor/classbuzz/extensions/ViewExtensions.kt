/*
 * Extension helpers for Android views that toggle visibility, search a view tree by tag, dim
 * children, find the deepest focused view and show an ImageView as disabled; none of them keeps
 * state.
 */
package com.meldetor.classbuzz.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

fun View.setVisible(isVisible: Boolean = true, visibilityOnHide: Int = View.GONE) {
    visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> visibilityOnHide
    }
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.isVisible() = visibility == View.VISIBLE

/**
 * Searches depth-first in child index order and returns the first view whose tag equals the
 * string. The receiver itself is never tested, and null means nothing matched.
 */
fun ViewGroup.findViewByTag(tag: String): View? {
    var resultView: View? = null
    for (i in 0 until childCount) {
        val childView = getChildAt(i)
        if (childView is ViewGroup) {
            resultView = if (childView.tag == tag) {
                return childView
            } else {
                childView.findViewByTag(tag)
            }
        } else {
            if (childView.tag == tag) {
                resultView = childView
            }
        }
        if (resultView != null) {
            return resultView
        }
    }
    return resultView
}

/**
 * Gets the 'y' relative position of the view regarding to the possible display region.
 */
fun View.yLocationInWindow() = IntArray(2).apply { getLocationInWindow(this) }[1]

/**
 * Sets the alpha value to all its children.
 */
fun ViewGroup.setAlphaForChildren(alpha: Float) {
    for (i in 0 until childCount) {
        // Only direct children are changed: an ImageView gets imageAlpha scaled to 0–255 (alpha
        // 0.5 gives 127), and any other view gets View.alpha.
        getChildAt(i)
                .takeIf { it is ImageView }
                ?.let { (it as ImageView).imageAlpha = (255 * alpha).toInt() }
                ?: run { getChildAt(i).alpha = alpha }
    }
}

/**
 * Gets the last focused child of the parent.
 */
fun ViewGroup.lastFocusedChild(): View? {
    // Follows the focusedChild chain downward; with no focused child, it returns the receiver if
    // the receiver holds focus, else null.
    val child = focusedChild ?: return this.takeIf { isFocused }
    return if (child is ViewGroup) {
        child.lastFocusedChild()
    } else {
        child
    }
}

fun ImageView.setImageViewEnabled(enabled : Boolean, alphaOnDisabled: Int = 76){
    isEnabled = enabled
    imageAlpha = alphaOnDisabled.takeIf { !enabled }
            ?: 255
}
