package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.TextEntity

import io.reactivex.functions.Function

object MotionViewPresenterSpecialInlinedFilterInstanceClosure : Function<Any?, TextEntity> {
    override fun apply(o: Any?): TextEntity = o as TextEntity
}
