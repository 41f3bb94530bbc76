/*
 * Holds a canvas width and height as one integer value.
 */
package app.canvas

data class CanvasSize(
    val width: Int,
    val height: Int
)
