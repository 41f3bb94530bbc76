/*
 * Extension helpers that turn motion entities into snapshots and look up one entity by its local
 * id.
 */
@file:JvmName("EntitiesManagerKt")

package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.Entity as MotionEntity

fun List<MotionEntity>.toSnapshots(): List<EntitySnapshot> {
    return map { entity ->
        entity.toSnapshot()
    }
}

fun MotionEntity.toSnapshot(): EntitySnapshot {
    return EntitySnapshot(layer.copyLayer(), sticker.toSelectedSticker(), width, height)
}

/**
 * Returns the first entity whose id matches, or null if none does.
 */
fun List<MotionEntity>.findById(localId: String): MotionEntity? {
    return find { sticker -> sticker.localId == localId }
}
