/*
 * Tells whether a sticker entity list contains a GifEntity; an empty list gives false.
 */
@file:JvmName("BaseVideoPostCreatorKt")

package com.meldetor.classbuzz.postcreator.video

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.GifEntity
import sticker.entity.Entity as MotionEntity

fun List<MotionEntity>.haveAnyGIF(): Boolean = this.any { stickerObject ->
  stickerObject is GifEntity
}
