/*
 * Wraps an entity in a ToggleLayerLock action; the entity is passed through unchanged and nothing
 * is toggled here.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterEntityActionsLayerLockToggledActionClosure : Function<MotionEntity, EntityAction.ToggleLayerLock> {
    override fun apply(it: MotionEntity): EntityAction.ToggleLayerLock =
        EntityAction.ToggleLayerLock(it)
}
