/*
 * Lets an entity through only if its layer is not locked.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Predicate

internal object MotionViewPresenterEntityActionsDeleteEntityActionClosure2 : Predicate<MotionEntity> {
    override fun test(it: MotionEntity): Boolean =
        it.layer.let { layer ->
            !layer.isLocked
        }

}
