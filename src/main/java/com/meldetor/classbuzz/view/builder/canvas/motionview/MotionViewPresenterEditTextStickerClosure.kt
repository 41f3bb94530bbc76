/*
 * Compares two optional entities by localId and reports whether they match.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import arrow.core.Option

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.BiPredicate

internal object MotionViewPresenterEditTextStickerClosure : BiPredicate<Option<MotionEntity>, Option<MotionEntity>> {
    /**
     * orNull turns None into null, so two empty options count as equal.
     */
    override fun test(prev: Option<MotionEntity>, next: Option<MotionEntity>): Boolean =
        prev.orNull()?.localId == next.orNull()?.localId
}
