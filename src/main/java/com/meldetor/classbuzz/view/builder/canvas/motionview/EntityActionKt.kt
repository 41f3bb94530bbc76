/*
 * Finds a motion entity by id in a list. On a miss, both public wrappers go through one private
 * helper, which builds a NoSuchElementException listing each entity's class name and localId, then
 * either throws it or logs it to Crashlytics and returns null.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.extensions.logToCrashlytics
import sticker.entity.Entity as MotionEntity
import java.util.NoSuchElementException

fun List<MotionEntity>.findByIdOrNull(entityId: String): MotionEntity? = findByIdAndLog(entityId = entityId, shouldThrowIfNoElement = false)

/**
 * The !! cannot trip on a miss, because the helper throws first when asked to.
 */
fun List<MotionEntity>.findByIdOrThrow(entityId: String): MotionEntity = findByIdAndLog(entityId = entityId, shouldThrowIfNoElement = true)!!

private fun List<MotionEntity>.findByIdAndLog(entityId: String, shouldThrowIfNoElement: Boolean = true): MotionEntity? =
    findById(entityId)
        ?: run {
            val strings = map { it::class.java.simpleName + " localId: ${it.localId}" }
            val noSuchElementException =
                NoSuchElementException("Entities: $strings contains no element matching the id: $entityId")
            if (shouldThrowIfNoElement) {
                throw noSuchElementException
            } else {
                logToCrashlytics(
                    "EntityAction",
                    "Can't find Entity in list.",
                    noSuchElementException
                )
            }
            null
        }
