package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterEntityActionsMoveUpEntityActionClosure2 : Function<MotionEntity, EntityAction.MoveUp> {
    override fun apply(it: MotionEntity): EntityAction.MoveUp =
        EntityAction.MoveUp(it)
}
