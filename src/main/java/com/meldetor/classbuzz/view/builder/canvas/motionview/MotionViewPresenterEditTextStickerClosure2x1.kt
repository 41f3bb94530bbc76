/*
 * Ignores its input and always emits the entity captured at construction.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import arrow.core.Option

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

/**
 * The captured option is returned unchanged, whether it is Some or None.
 */
internal class MotionViewPresenterEditTextStickerClosure2x1(private val entity: Option<MotionEntity>) :
    Function<Option<MotionEntity>, Option<MotionEntity>> {
    override fun apply(it: Option<MotionEntity>): Option<MotionEntity> = entity
}
