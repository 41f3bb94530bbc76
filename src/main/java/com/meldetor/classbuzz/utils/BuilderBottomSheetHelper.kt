/*
 * Builds the builder screen's media picker bottom sheet, sizes it once layout is measured, and
 * ties its expanded state to the activity's presenter and background. setUp keeps the sheet hidden
 * until a post on the trim container runs. That post uses the container's height as the peek
 * height and getMaxHeight as the sheet's height, then shows it.
 */
package com.meldetor.classbuzz.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.drawable
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout

object BuilderBottomSheetHelper {
    fun setUp(scrollableBottomSheetView: ScrollableBottomSheetLinearLayout,
              rootView: ViewGroup,
              activity: BuilderActivity): MediaPickerBottomSheet {
        val mediaPickerBottomSheet = MediaPickerBottomSheet(scrollableBottomSheetView)
        mediaPickerBottomSheet.hide()
        // Posting defers these reads until after layout; read directly, both heights could still
        // be 0.
        activity.findViewById<FrameLayout>(R.id.builder_activity_trim_fragment_container)!!.post {
            mediaPickerBottomSheet.initialPeekHeight = activity.findViewById<FrameLayout>(R.id.builder_activity_trim_fragment_container)!!.height
            scrollableBottomSheetView.layoutParams.height = getMaxHeight(activity, rootView)
            mediaPickerBottomSheet.show()
        }
        mediaPickerBottomSheet.behaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(view: View, i: Int) {
                // Only STATE_EXPANDED counts as expanded. Dragging, settling, collapsed and hidden
                // all report false and restore the plain background.
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    activity.notifyBottomSheetExpanded(true)
                    scrollableBottomSheetView.background = activity.drawable(R.drawable.bottom_sheet_background_expanded)
                } else {
                    activity.notifyBottomSheetExpanded(false)
                    scrollableBottomSheetView.background = activity.drawable(R.drawable.bottom_sheet_background)
                }
            }

            override fun onSlide(p0: View, i: Float) {
            }
        })
        return mediaPickerBottomSheet
    }

    /**
     * Root height minus the toolbar dimension in pixels, truncated, e.g. 1920 - 168.0 gives 1752.
     */
    internal fun getMaxHeight(activity: Activity, rootView: ViewGroup): Int {
        return (rootView.height - activity.resources.getDimension(R.dimen.tool_bar_height)).toInt()
    }
}

/** The old activity's bottom-sheet notice, written from its caller: forwards to the builder presenter. */
private fun BuilderActivity.notifyBottomSheetExpanded(expanded: Boolean) = presenter.bottomSheetExpanded(expanded)
