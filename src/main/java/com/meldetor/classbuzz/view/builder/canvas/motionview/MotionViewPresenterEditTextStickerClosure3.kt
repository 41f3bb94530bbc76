/*
 * Accepts a text entity only while its layer is unlocked.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.TextEntity

import io.reactivex.functions.Predicate

internal object MotionViewPresenterEditTextStickerClosure3 : Predicate<TextEntity> {
    override fun test(it: TextEntity): Boolean = !it.layer.isLocked
}
