/*
 * Wraps an entity in an Add action, so a mapped stream emits addition requests for each incoming
 * entity.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterTextStickerToAddClosure2 : Function<MotionEntity, EntityAction.Add> {
    override fun apply(it: MotionEntity): EntityAction.Add =
        EntityAction.Add(it)
}
