package gesture

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent

/** Detects drags of the touch focus point and reports the focus movement since the last event; written from its callers (MotionView, MotionViewTouchListener). */
class MoveGestureDetector(
    private val context: Context,
    private val listener: OnMoveGestureListener
) {

    interface OnMoveGestureListener {
        fun onMoveBegin(detector: MoveGestureDetector): Boolean
        fun onMove(detector: MoveGestureDetector)
        fun onMoveEnd(detector: MoveGestureDetector)
    }

    open class SimpleOnMoveGestureListener : OnMoveGestureListener {
        override fun onMoveBegin(detector: MoveGestureDetector): Boolean = true
        override fun onMove(detector: MoveGestureDetector) {}
        override fun onMoveEnd(detector: MoveGestureDetector) {}
    }

    /** Movement of the focus point (mean of the pointers) since the previous event, in px. */
    val focusDelta = PointF()

    private val lastFocus = PointF()
    private var inProgress = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                focusOf(event, -1, lastFocus)
                focusDelta.set(0f, 0f)
                inProgress = listener.onMoveBegin(this)
            }
            MotionEvent.ACTION_POINTER_DOWN -> focusOf(event, -1, lastFocus)
            MotionEvent.ACTION_POINTER_UP -> focusOf(event, event.actionIndex, lastFocus)
            MotionEvent.ACTION_MOVE -> {
                val focus = focusOf(event, -1, PointF())
                focusDelta.set(focus.x - lastFocus.x, focus.y - lastFocus.y)
                lastFocus.set(focus)
                if (inProgress) {
                    listener.onMove(this)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (inProgress) {
                    listener.onMoveEnd(this)
                }
                inProgress = false
                focusDelta.set(0f, 0f)
            }
        }
        return true
    }

    /** Mean position of the event's pointers, leaving out [skipIndex] (a pointer going up). */
    private fun focusOf(event: MotionEvent, skipIndex: Int, out: PointF): PointF {
        var sumX = 0f
        var sumY = 0f
        var count = 0
        for (i in 0 until event.pointerCount) {
            if (i == skipIndex) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
            count++
        }
        if (count > 0) {
            out.set(sumX / count, sumY / count)
        }
        return out
    }
}
