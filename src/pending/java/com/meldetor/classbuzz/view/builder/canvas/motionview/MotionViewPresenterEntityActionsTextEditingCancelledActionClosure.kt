/*
 * Maps each Unit signal to the single EditingTextCancelled entity action.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import io.reactivex.functions.Function

import kotlin.Unit

internal object MotionViewPresenterEntityActionsTextEditingCancelledActionClosure :
    Function<Unit, EntityAction.EditingTextCancelled> {
    /**
     * Every input yields the same EditingTextCancelled object.
     */
    override fun apply(it: Unit): EntityAction.EditingTextCancelled =
        EntityAction.EditingTextCancelled
}
