/*
 * Casts any value to TextEntity with an unchecked cast, which throws on null or on any other type.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import sticker.entity.TextEntity

import io.reactivex.functions.Function

object MotionViewPresenterSpecialInlinedFilterInstanceClosure : Function<Any?, TextEntity> {
    override fun apply(o: Any?): TextEntity = o as TextEntity
}
