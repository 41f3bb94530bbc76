/*
 * A BottomSheetBehavior that passes nested pre-scroll and pre-fling events to the standard sheet
 * handling, except in one case. When the touch is not above the scrollable view, the sheet is
 * collapsed and a RecyclerView target can still scroll down, pre-scroll is skipped and pre-fling
 * returns false.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ScrollingBottomSheetBehaviour(context: Context, attrs: AttributeSet?
) : BottomSheetBehavior<View>(context, attrs) {

    /**
     * Set from outside, by ScrollableBottomSheetLinearLayout in these files. While it is true, the
     * sheet handling always runs.
     */
    var touchAboveScrollable = false

    // Nested scrolling is ignored only while collapsed with a list that can still scroll down
    private fun shouldInterceptScroll(target: View): Boolean {
        // A direction of 1 asks whether the list can move further toward its end. A target that is
        // not a RecyclerView counts as unable.
        val canScroll = (target is RecyclerView && target.canScrollVertically(1))
        if (touchAboveScrollable || state != STATE_COLLAPSED || !canScroll) {
            return true
        }
        return false
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float): Boolean {
        // Returning false reports the fling as not consumed by the sheet.
        return if (shouldInterceptScroll(target))
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        else
            false
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // When skipped, the sheet claims none of dy.
        if (shouldInterceptScroll(target))
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}
