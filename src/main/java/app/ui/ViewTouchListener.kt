package app.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Consumes every touch on the view it is set on, so touches do not reach what lies under it (written from its caller, app.maintab.bindTouchBlocker). */
class ViewTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
