/*
 * Extracts only the entity list from an EntitiesAndAction, dropping the action that came with it.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterCurrentEntitiesClosure : Function<EntitiesAndAction, List<MotionEntity>> {
    override fun apply(it: EntitiesAndAction): List<MotionEntity> = it.entities
}
