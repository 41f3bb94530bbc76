/*
 * Blocks touch input on any view it is attached to by reporting every event as handled.
 */
package com.meldetor.classbuzz.view.trimmer

import android.view.MotionEvent
import android.view.View

// Consumes every touch event.
internal object VideoTrimFragmentSetUpRecyclerViewsClosure1x1 : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent) = true
}
