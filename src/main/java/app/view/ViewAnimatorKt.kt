/*
 * Builds an ObjectAnimator that moves this view's float property through the given values.
 */
package app.view

import android.animation.ObjectAnimator
import android.util.Property
import android.view.View

inline fun <T: View> T.createFloatAnimator(property: Property<T, Float>, vararg values: Float): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, property, *values)
}
