package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.MotionEntity

import io.reactivex.functions.Predicate

internal object MotionViewPresenterEntityActionsMoveUpEntityActionClosure : Predicate<MotionEntity> {

    override fun test(it: MotionEntity): Boolean =
        it.layer().let { layer ->
            !layer.isLocked
        }
}
