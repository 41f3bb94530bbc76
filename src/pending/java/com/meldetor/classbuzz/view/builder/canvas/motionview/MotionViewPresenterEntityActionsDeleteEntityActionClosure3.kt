/*
 * Wraps a single entity in a Delete action, so a stream of entities can be mapped to deletion
 * requests.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterEntityActionsDeleteEntityActionClosure3 : Function<MotionEntity, EntityAction.Delete> {
    override fun apply(it: MotionEntity): EntityAction.Delete = EntityAction.Delete(it)
}
