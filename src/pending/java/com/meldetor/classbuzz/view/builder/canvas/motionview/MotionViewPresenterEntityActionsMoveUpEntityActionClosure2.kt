/*
 * Maps an entity to a MoveUp action that carries the same entity, for use as an Rx mapping
 * function.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterEntityActionsMoveUpEntityActionClosure2 : Function<MotionEntity, EntityAction.MoveUp> {
    override fun apply(it: MotionEntity): EntityAction.MoveUp =
        EntityAction.MoveUp(it)
}
