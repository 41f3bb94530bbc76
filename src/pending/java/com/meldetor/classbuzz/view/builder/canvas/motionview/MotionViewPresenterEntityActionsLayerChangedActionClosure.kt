/*
 * Maps each Unit signal to the single LayerChanged entity action.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import io.reactivex.functions.Function

import kotlin.Unit

internal object MotionViewPresenterEntityActionsLayerChangedActionClosure : Function<Unit, EntityAction.LayerChanged> {
    override fun apply(it: Unit): EntityAction.LayerChanged = EntityAction.LayerChanged
}
