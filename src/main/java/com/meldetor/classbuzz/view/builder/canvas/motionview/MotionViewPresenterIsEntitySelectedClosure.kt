/*
 * Reports whether an entity option holds a value, giving true for Some.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterIsEntitySelectedClosure : Function<Option<MotionEntity>, Boolean> {
    /**
     * This when is exhaustive over None and Some, so no else branch is needed.
     */
    override fun apply(it: Option<MotionEntity>): Boolean =
        when (it) {
            is None -> false
            is Some -> true
        }
}
