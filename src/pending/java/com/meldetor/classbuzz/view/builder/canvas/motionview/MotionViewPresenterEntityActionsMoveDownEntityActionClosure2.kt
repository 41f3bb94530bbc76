/*
 * Maps an entity to a MoveDown action that carries the same entity, for use as an Rx mapping
 * function.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterEntityActionsMoveDownEntityActionClosure2 : Function<MotionEntity, EntityAction.MoveDown> {
    override fun apply(it: MotionEntity): EntityAction.MoveDown =
        EntityAction.MoveDown(it)
}
