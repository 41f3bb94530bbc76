/*
 * Passes remove-area events only when the gesture ends inside the area.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents

import io.reactivex.functions.Predicate

internal object MotionViewPresenterEntityActionsDeleteEntityActionClosure : Predicate<MotionViewEvents.RemoveArea> {
    /**
     * Requires both flags, so a drag that is still moving within the area is dropped.
     */
    override fun test(it: MotionViewEvents.RemoveArea): Boolean =
        it.isWithinRemoveArea && it.isUpGesture
}
