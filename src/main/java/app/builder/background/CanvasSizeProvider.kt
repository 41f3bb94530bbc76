/*
 * Reports the canvas size as the motion view's current width and height, read on each call; both
 * are 0 before layout.
 */
package app.builder.background

import app.canvas.CanvasSize

class CanvasSizeProvider(val fragment: BuilderBackgroundFragment) : () -> CanvasSize {
    override fun invoke(): CanvasSize {
        val width = fragment.binding.motionView.width
        val height = fragment.binding.motionView.height
        return CanvasSize(width, height)
    }
}
