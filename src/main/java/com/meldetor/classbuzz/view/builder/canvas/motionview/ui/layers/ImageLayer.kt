/*
 * Image layer whose transform values and content ratios are all constructor properties, so
 * copyLayer's data-class copy carries widthRatio and heightRatio as well.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers

data class ImageLayer(
  override var x: Float = DEFAULT_X,
  override var y: Float = DEFAULT_Y,
  override var rotationInDegrees: Float = DEFAULT_ROTATION,
  override var relativeSize: Float = DEFAULT_RELATIVE_SIZE,
  override var scale: Float = DEFAULT_SCALE,
  override var widthRatio: Float = 1.0F,
  override var heightRatio: Float = 1.0F,
) : Layer() {

  override fun copyLayer(): Layer = copy()
}
