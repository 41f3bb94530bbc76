/*
 * These View helpers cover visibility, window position, tag and focus searches, dimming a disabled
 * image, and swipe-refresh setup.
 */
package app.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.meldetor.classbuzz.R

fun View.setVisibilityWithFallback(
    fallbackVisibility: Int,
    visible: Boolean
) {
    // When hidden, the view takes fallbackVisibility, so INVISIBLE keeps its layout space and GONE
    // removes it.
    visibility = if (visible) View.VISIBLE else fallbackVisibility
}

fun View.setVisibilityDefault(visible: Boolean = true) {
    setVisibilityWithFallback(View.GONE, visible)
}

val View.windowY: Int get() {
    val location = IntArray(2)
    getLocationInWindow(location)
    // The window location array holds x at index 0 and y at index 1.
    return location[1]
}

/**
 * Searches the children depth-first in child order and returns the first view whose tag equals
 * tag; the receiver's own tag is never checked.
 */
fun ViewGroup.findViewByTag(tag: String) : View? {
    var result: View? = null
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        when (child) {
            is ViewGroup -> {
                when {
                    // A matching group is returned without searching its descendants.
                    child.tag == tag -> result = child
                    else -> result = child.findViewByTag(tag)
                }
            }
            else -> {
                when {
                    child.tag == tag -> result = child
                }
            }
        }
        when {
            result != null -> return result
        }
    }
    return result
}

fun ViewGroup.findFocusedView() : View? {
    val focusedChild = this.focusedChild
    // Follows the focused-child chain down to a non-group view, or to a focused group that has no
    // focused child.
    return when {
        focusedChild == null -> {
            when {
                isFocused -> this
                else -> null
            }
        }
        focusedChild is ViewGroup -> focusedChild.findFocusedView()
        else -> focusedChild
    }
}

fun ImageView.setEnabledWithAlpha(enabled: Boolean) {
    setEnabled(enabled)
    // An alpha of 255 is fully opaque; a disabled image is drawn at 76 of 255.
    imageAlpha = if (enabled) 255 else 76
}

fun SwipeRefreshLayout.setupSwipeRefresh(context: Context, onRefresh: () -> Unit) {
    val distanceToTriggerSync = context.getDimensionPixelSize(R.dimen.srl_distance_to_trigger_sync)
    setDistanceToTriggerSync(distanceToTriggerSync)
    setSlingshotDistance(distanceToTriggerSync)
    setOnRefreshListener { onRefresh() }
    setColorSchemeResources(R.color.gray)
}
