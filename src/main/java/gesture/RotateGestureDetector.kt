/*
 * Follows the angle of the line from pointer 0 to pointer 1. A second pointer going down starts
 * tracking; the first two-pointer move asks onRotateBegin, and later moves call onRotate. The
 * previous angle advances only when onRotate returns true, so turns it does not accept keep adding
 * up. end reports onRotateEnd only if the begin was accepted.
 */
package gesture

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2

/** Detects two-finger rotation and reports the angle turned since the last accepted event; written from its callers (MotionView, MotionViewTouchListener). */
class RotateGestureDetector(
    private val context: Context,
    private val listener: OnRotateGestureListener
) {

    interface OnRotateGestureListener {
        fun onRotateBegin(detector: RotateGestureDetector): Boolean
        fun onRotate(detector: RotateGestureDetector): Boolean
        fun onRotateEnd(detector: RotateGestureDetector)
    }

    open class SimpleOnRotateGestureListener : OnRotateGestureListener {
        override fun onRotateBegin(detector: RotateGestureDetector): Boolean = true
        /**
         * Returning false keeps prevAngle at the start angle, so angleDelta then gives the whole
         * turn since tracking began.
         */
        override fun onRotate(detector: RotateGestureDetector): Boolean = false
        override fun onRotateEnd(detector: RotateGestureDetector) {}
    }

    private var tracking = false
    private var inProgress = false
    private var prevAngle = 0.0
    private var currAngle = 0.0

    /** Degrees turned between the previous accepted event and the current one (previous minus current, as the screen's y axis points down). */
    fun angleDelta(): Float = Math.toDegrees(prevAngle - currAngle).toFloat()

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // A third pointer also restarts from the current angle of the first two pointers and
            // ends a rotation in progress.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount >= 2) {
                end()
                prevAngle = angleOf(event)
                currAngle = prevAngle
                tracking = true
            }
            MotionEvent.ACTION_MOVE -> if (tracking && event.pointerCount >= 2) {
                currAngle = angleOf(event)
                if (!inProgress) {
                    inProgress = listener.onRotateBegin(this)
                } else if (listener.onRotate(this)) {
                    prevAngle = currAngle
                }
            }
            // pointerCount still counts the pointer going up, so 2 means one finger is left.
            MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount <= 2) end()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> end()
        }
        return true
    }

    private fun end() {
        if (inProgress) {
            listener.onRotateEnd(this)
        }
        inProgress = false
        tracking = false
    }

    /**
     * For example, pointer 1 at (100, 0) from pointer 0 gives 0 and at (0, 100) gives π/2, so
     * angleDelta is -90.
     */
    private fun angleOf(event: MotionEvent): Double =
        atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())
}
