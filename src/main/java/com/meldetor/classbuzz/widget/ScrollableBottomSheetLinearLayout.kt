/*
 * A LinearLayout that installs its own ScrollingBottomSheetBehaviour on its CoordinatorLayout
 * params when attached. On each touch it updates the behaviour's touchAboveScrollable flag from
 * the child tagged scrollable_view before passing the event on.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class ScrollableBottomSheetLinearLayout(context: Context, set: AttributeSet?) : LinearLayout(context, set) {

    val behaviour = ScrollingBottomSheetBehaviour(context, set)
    private var scrollableView: View? = null

    /**
     * The cast throws ClassCastException unless the parent supplies
     * CoordinatorLayout.LayoutParams.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (this.layoutParams as CoordinatorLayout.LayoutParams).behavior = behaviour
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Each new gesture starts with the flag cleared, so a stale value from the last
                // gesture never applies.
                behaviour.touchAboveScrollable = false
            }
            MotionEvent.ACTION_MOVE -> {
                val touchPoint = event.y
                if (scrollableView == null)
                    // The tagged view is looked up on the first move and cached, and the lookup
                    // repeats while it stays null.
                    scrollableView = findViewWithTag("scrollable_view")
                val view = scrollableView
                        ?: throw IllegalStateException("There have to be a child with SCROLLABLE_VIEW_TAG")
                // Example: view.top 300 and touch y 120 give true.
                behaviour.touchAboveScrollable = touchPoint < view.top
            }
        }

        return super.dispatchTouchEvent(event)
    }

}
