package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.MotionEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterEntityActionsDeleteEntityActionClosure3 : Function<MotionEntity, EntityAction.Delete> {
    override fun apply(it: MotionEntity): EntityAction.Delete = EntityAction.Delete(it)
}
