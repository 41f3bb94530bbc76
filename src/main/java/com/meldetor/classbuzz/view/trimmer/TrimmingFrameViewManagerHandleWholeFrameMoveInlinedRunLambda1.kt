/*
 * Touch listener that reports each event to the manager's notifyScrollingStopped before the
 * gesture detector, whose result decides whether the event is consumed.
 */
package com.meldetor.classbuzz.view.trimmer

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class TrimmingFrameViewManagerHandleWholeFrameMoveInlinedRunLambda1(
        private val detector: GestureDetector,
        private val manager: TrimmingFrameViewManager
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent) = manager.run {
        notifyScrollingStopped(event)
        detector.onTouchEvent(event)
    }

}
