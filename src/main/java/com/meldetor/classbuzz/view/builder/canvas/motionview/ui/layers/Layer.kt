/*
 * Mutable transform state for a canvas layer: position, rotation, relative size, scale and a lock
 * flag. Changes arrive as deltas through postScale, postRotate and postTranslate, and subclasses
 * may turn off scaling or rotation or change the size bounds.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers

open class Layer(
  open var x: Float = DEFAULT_X,
  open var y: Float = DEFAULT_Y,
  open var rotationInDegrees: Float = DEFAULT_ROTATION,
  open var relativeSize: Float = DEFAULT_RELATIVE_SIZE,
  open var scale: Float = DEFAULT_SCALE,
  var isLocked: Boolean = false,
) {
  open var minRelativeSize = 0.1F
  open var maxRelativeSize = 2.0F
    protected set

  /** Content width and height relative to the canvas (written from the callers that scale by them). */
  open var widthRatio = 1.0F
  open var heightRatio = 1.0F

  open fun canScale(): Boolean = true
  open fun canRotate(): Boolean = true

  open fun postScale(scaleDiff: Float) {
    if (!canScale()) return

    val tempSize: Float = relativeSize + scaleDiff
    // A step is kept if the new size lands in range, or if it grows a layer still below the
    // minimum without passing the maximum. For example, size 0 plus 0.05 gives 0.05, under 0.1,
    // yet it is accepted.
    if (tempSize in minRelativeSize..maxRelativeSize ||
      (scaleDiff > 0 && relativeSize < minRelativeSize && tempSize <= maxRelativeSize)) {
      relativeSize += scaleDiff
      scale += scaleDiff
    }
  }

  open fun postRotate(rotationInDegreesDiff: Float) {
    if (!canRotate()) return

    rotationInDegrees += rotationInDegreesDiff
    // Kotlin's % keeps the sign of the left value, so 370 becomes 10 and -30 stays -30.
    rotationInDegrees %= 360.0F
  }

  open fun postTranslate(dx: Float, dy: Float) {
    x += dx
    y += dy
  }

  open fun copyLayer(): Layer = Layer(x, y, rotationInDegrees, relativeSize, scale, isLocked)

  companion object {
    const val DEFAULT_X = 0.0F
    const val DEFAULT_Y = 0.0F
    const val DEFAULT_ROTATION = 0.0F
    const val DEFAULT_RELATIVE_SIZE = 0.0F
    const val DEFAULT_SCALE = 0.5F // a new sticker takes half the canvas (0 drew it at no size)
  }
}
