/*
 * Narrows a canvas-size supplier to its width, calling the supplier again on every invocation.
 */
package app.builder.background

import app.canvas.CanvasSize

class CanvasWidthFunction(val canvasSizeFunction: () -> CanvasSize) : () -> Int {
    override fun invoke(): Int {
        return canvasSizeFunction().width
    }
}
