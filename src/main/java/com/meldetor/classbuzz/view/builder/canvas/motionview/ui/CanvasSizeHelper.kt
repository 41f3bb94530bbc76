package com.meldetor.classbuzz.view.builder.canvas.motionview.ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import app.view.screenWidth

object CanvasSizeHelper {

    /**
     * Calculates the width and height of the canvas (MotionView) based on parents sizes
     * and paddings.
     *
     * By default we want the canvas to be a perfect square.
     */
    fun getSize(motionView: MotionView, resources: Resources): CanvasSize {
        val view = motionView as View
        val (displayParentLeftPadding, displayParentRightPadding) = getParentsLeftAndRight(view)
        // Get display width and subtract motion view's paddings
        val maxWidth = resources.screenWidth - motionView.paddingStart - motionView.paddingEnd
        // Subtract layoutParams margin if view has margin layout params
        val maxWidthWithoutMargin = maxWidth - view.layoutParams.let { layoutParams ->
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Start/end margins follow layout direction, matching the paddingStart/paddingEnd
                // subtracted above.
                MarginLayoutParamsCompat.getMarginStart(layoutParams)
            } else {
                0
            }
        }
        // Subtract layoutParams margin end if view has margin layout params
        val maxWidthWithoutEndMargin = maxWidthWithoutMargin - view.layoutParams.let { layoutParams ->
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginEnd(layoutParams)
            } else {
                0
            }
        }
        // Only the width is computed and reused as height to keep the canvas square. Example:
        // screen 1080, own paddings 16+16, ancestor insets 24+24 gives 1080-32-48 = 1000. Not
        // clamped, so insets wider than the screen give a negative size.
        val availableCanvasSize = maxWidthWithoutEndMargin - displayParentLeftPadding - displayParentRightPadding
        return CanvasSize(availableCanvasSize, availableCanvasSize)
    }

    /**
     * Sums start and end padding plus margin of every ancestor View; first is start side, second
     * is end side.
     */
    private fun getParentsLeftAndRight(view: View): Pair<Int, Int> {
        var parentLeft = 0
        var parentRight = 0
        var parent = view.parent
        // Stops at the first ViewParent that is not a View, i.e. the root of the hierarchy.
        while (parent is View) {
            parentLeft +=
                parent.paddingStart + (
                parent.layoutParams?.let { layoutParams ->
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        MarginLayoutParamsCompat.getMarginStart(layoutParams)
                    } else {
                        0
                    }
                } ?: 0
                )

            parentRight +=
                parent.paddingEnd + (
                parent.layoutParams?.let { layoutParams ->
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        MarginLayoutParamsCompat.getMarginEnd(layoutParams)
                    } else {
                        0
                    }
                } ?: 0
                )

            parent = parent.parent
        }
        return parentLeft to parentRight
    }
}
