/*
 * Draws the selection frame for a layer. The frame is the corner outline, pushed outward by half
 * the border stroke, plus a small square handle outside each corner that turns with the layer's
 * rotation. drawSelection offsets a copy of the caller's points, then draws the border and the
 * handles from that copy. Locked layers get the disabled paints and an X across each handle. The
 * shared squaresMatrix is rebuilt for each handle, so the cross lines have to be drawn straight
 * after their handle.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer

class SelectionDrawer(
    private val enabledBorderPaint: Paint,
    private val disabledBorderPaint: Paint,
    private val enabledHandlePaint: Paint,
    private val disabledHandlerPaint: Paint,
    private val crossedLinesPaint: Paint,
    private val handleWidthPx: Float
) {

    enum class Corner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Reused for every handle. It is reset, rotated about the pivot and then translated to the
     * corner. drawCrossedLines reads whatever transform it holds last.
     */
    private val squaresMatrix = Matrix()

    fun drawSelection(canvas: Canvas, destPoints: FloatArray, layer: Layer) {
        val adjustedDest = adjustDestinationPointsToDrawStroke(destPoints)
        drawBorder(canvas, adjustedDest, layer)
        drawSquareHandles(canvas, adjustedDest, layer)
    }

    private fun drawBorder(canvas: Canvas, destPoints: FloatArray, layer: Layer) {
        // destPoints holds five x,y points, and the fifth repeats the first. Offset 0 draws edges
        // 0-1 and 2-3, and offset 2 draws edges 1-2 and 3-4, which closes the outline.
        canvas.drawLines(destPoints, 0, 8, borderPaint(layer.isLocked))
        canvas.drawLines(destPoints, 2, 8, borderPaint(layer.isLocked))
    }

    private fun drawSquareHandles(canvas: Canvas, destPoints: FloatArray, layer: Layer) {
        // squarePath is a getter that builds a new Path on each read, so each handle transforms
        // its own copy in place.
        drawSquareHandle(canvas, squarePath, layer, Corner.TOP_LEFT, destPoints)
        drawSquareHandle(canvas, squarePath, layer, Corner.TOP_RIGHT, destPoints)
        drawSquareHandle(canvas, squarePath, layer, Corner.BOTTOM_LEFT, destPoints)
        drawSquareHandle(canvas, squarePath, layer, Corner.BOTTOM_RIGHT, destPoints)
    }

    private fun drawSquareHandle(
        canvas: Canvas,
        path: Path,
        layer: Layer,
        corner: Corner,
        destPoints: FloatArray
    ) {
        val rectF = RectF().apply { path.computeBounds(this, true) }

        // The pivot is the square corner that touches the frame corner, so rotating keeps the
        // handle attached to the frame. For example, TOP_LEFT pivots on (w, w).
        val (px, py) = when (corner) {
            Corner.TOP_LEFT -> rectF.right to rectF.bottom
            Corner.TOP_RIGHT -> rectF.left to rectF.bottom
            Corner.BOTTOM_RIGHT -> rectF.left to rectF.top
            Corner.BOTTOM_LEFT -> rectF.right to rectF.top
        }

        // Places the square outside the frame. With w = 20 and a top-left corner at (100, 50), the
        // square spans (80, 30) to (100, 50) before rotation.
        val (dx, dy) = when (corner) {
            Corner.TOP_LEFT -> (destPoints[0] - handleWidthPx) to (destPoints[1] - handleWidthPx)
            Corner.TOP_RIGHT -> destPoints[2] to (destPoints[3] - handleWidthPx)
            Corner.BOTTOM_RIGHT -> destPoints[4] to (destPoints[5])
            Corner.BOTTOM_LEFT -> (destPoints[6] - handleWidthPx) to destPoints[7]
        }

        squaresMatrix.run {
            reset()
            postRotate(layer.rotationInDegrees, px, py)
            postTranslate(dx, dy)
        }

        path.transform(squaresMatrix)

        val save = canvas.save()
        canvas.drawPath(path, handlePaint(layer.isLocked))
        if (layer.isLocked) {
            drawCrossedLines(canvas)
        }
        canvas.restoreToCount(save)
    }

    private fun drawCrossedLines(canvas: Canvas) {
        // An X joining the opposite corners of the w-by-w square, moved by the same matrix as the
        // handle just drawn.
        val path = Path().apply {
            moveTo(0F, 0F)
            rLineTo(handleWidthPx, handleWidthPx)
            rMoveTo(-handleWidthPx, 0F)
            rLineTo(handleWidthPx, -handleWidthPx)
            transform(squaresMatrix)
        }
        canvas.drawPath(path, crossedLinesPaint)
    }

    private val squarePath: Path
        get() = Path().apply {
            moveTo(0f, 0f)
            rLineTo(handleWidthPx, 0f)
            rLineTo(0f, handleWidthPx)
            rLineTo(-handleWidthPx, 0f)
            close()
        }

    private fun adjustDestinationPointsToDrawStroke(destPoints: FloatArray): FloatArray {
        val adjustedDest = destPoints.copyOf()
        // Uses the enabled border width whatever the lock state. With stroke width 4, each corner
        // moves 2 px outward, so top-left (10, 10) becomes (8, 8). The array needs at least ten
        // floats.
        val border = enabledBorderPaint.strokeWidth / 2
        adjustedDest[0] += -border
        adjustedDest[1] += -border
        adjustedDest[2] += border
        adjustedDest[3] += -border
        adjustedDest[4] += border
        adjustedDest[5] += border
        adjustedDest[6] += -border
        adjustedDest[7] += border
        adjustedDest[8] += -border
        adjustedDest[9] += -border
        return adjustedDest
    }

    private fun borderPaint(isLocked: Boolean): Paint {
        return if (isLocked) {
            disabledBorderPaint
        } else {
            enabledBorderPaint
        }
    }

    private fun handlePaint(isLocked: Boolean): Paint {
        return if (isLocked) {
            disabledHandlerPaint
        } else {
            enabledHandlePaint
        }
    }

}
