package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.TextEntity

import io.reactivex.functions.Predicate

internal object MotionViewPresenterEditTextStickerClosure3 : Predicate<TextEntity> {
    override fun test(it: TextEntity): Boolean = !it.layer().isLocked
}
