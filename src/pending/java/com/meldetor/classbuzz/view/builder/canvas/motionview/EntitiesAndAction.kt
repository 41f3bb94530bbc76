package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.MotionEntity

data class EntitiesAndAction(
    val entities: List<MotionEntity>,
    val action: EntityAction
)
