/*
 * Reports each single-tap-up gesture to the owning wrapper's onTouch callback as an integer point.
 */
package norlavo

import android.graphics.Point
import android.view.GestureDetector
import android.view.MotionEvent

internal class GestureListener(private val owner: WindowCallbackWrapper): GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // toInt truncates toward zero, so an x of 12.9 becomes 12.
            owner.onTouch.invoke(Point(e.x.toInt(), e.y.toInt()))
            return true
        }
    }
