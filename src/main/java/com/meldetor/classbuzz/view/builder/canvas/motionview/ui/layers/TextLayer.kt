/*
 * Text layer whose size cap is fixed at 4, twice the base bound of 2, with copyLayer returning the
 * data-class copy of its five constructor values.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers

data class TextLayer(
  override var x: Float = DEFAULT_X,
  override var y: Float = DEFAULT_Y,
  override var rotationInDegrees: Float = DEFAULT_ROTATION,
  override var relativeSize: Float = DEFAULT_RELATIVE_SIZE,
  override var scale: Float = DEFAULT_SCALE
) : Layer() {

  // Fixed upper bound for text; assignments are ignored
  override var maxRelativeSize: Float
    get() = 4f
    protected set(value) {}

  override fun copyLayer(): Layer = copy()
}
