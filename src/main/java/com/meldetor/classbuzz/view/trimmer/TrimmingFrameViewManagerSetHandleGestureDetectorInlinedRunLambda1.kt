/*
 * Touch listener that passes each event first to the manager's notifyScrollingStopped, then to the
 * detector, returning the detector's result as the consumed flag.
 */
package com.meldetor.classbuzz.view.trimmer

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class TrimmingFrameViewManagerSetHandleGestureDetectorInlinedRunLambda1(
        private val detector: GestureDetector,
        private val manager: TrimmingFrameViewManager,
        private val handleClickableOverlay: View
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent) = manager.run {
        notifyScrollingStopped(event)
        detector.onTouchEvent(event)
    }

}
