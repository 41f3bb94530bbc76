/*
 * Maps a remove-area event to whether a drag is inside the area before release.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents

import io.reactivex.functions.Function

internal object MotionViewPresenterEnteredRemoveAreaClosure : Function<MotionViewEvents.RemoveArea, Boolean> {
    /**
     * An up gesture yields false even inside the area.
     */
    override fun apply(it: MotionViewEvents.RemoveArea): Boolean = it.isWithinRemoveArea && !it.isUpGesture
}
