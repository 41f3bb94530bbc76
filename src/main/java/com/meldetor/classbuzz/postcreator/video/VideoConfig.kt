/*
 * Holds output size, a video centre (0.5 by default), trim bounds and sound.
 */
package com.meldetor.classbuzz.postcreator.video

data class VideoConfig(
  val outputWidth: Int,
  val outputHeight: Int,
  val videoCenterX: Float = 0.5f,
  val videoCenterY: Float = 0.5f,
  val trimStartMs: Long = 0,
  val trimEndMs: Long = 0,
  val isSoundOn: Boolean = true
)
