/*
 * Pairs a list of motion entities with the action that produced it.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

data class EntitiesAndAction(
    val entities: List<MotionEntity>,
    val action: EntityAction
)
