/*
 * Builds six Paint objects once from the context's colors and dimensions and keeps them as fields
 * for drawing code to reuse; the first two strokes share one thickness, and both fills add a black
 * shadow.
 */
package app.canvas

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import app.view.getColor as getColorCompat
import app.view.getDimensionPixelSize as getDimensionPixelSize2
import com.meldetor.classbuzz.R

/**
 * Paints used by the canvas
 */
class CanvasPaints(context: Context) {
    val primaryStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = context.getDimensionPixelSize2(R.dimen.border_thickness).toFloat()
        isAntiAlias = true
        color = context.getColorCompat(R.color.canvas_stroke_primary)
    }

    val secondaryStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = context.getDimensionPixelSize2(R.dimen.border_thickness).toFloat()
        isAntiAlias = true
        color = context.getColorCompat(R.color.canvas_stroke_secondary)
    }

    val bitmapPaint = Paint().apply {
        // 255 * 0.40 = 102, so bitmaps drawn with this paint show at 40% opacity.
        alpha = (255 * 0.40f).toInt()
        isAntiAlias = true
        isFilterBitmap = true
    }

    val primaryFillPaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorCompat(R.color.canvas_fill_primary)
        style = Paint.Style.FILL
        // Black shadow with blur radius 1, offset one unit right and one down.
        setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK)
    }

    val secondaryFillPaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorCompat(R.color.canvas_fill_secondary)
        style = Paint.Style.FILL
        setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK)
    }

    val tertiaryStrokePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorCompat(R.color.canvas_stroke_tertiary)
        // No strokeWidth is set, so Paint's default width of 0 draws a one-pixel hairline.
        style = Paint.Style.STROKE
    }
}
