/*
 * Paints per-character background colors behind each text line, merging neighbouring characters of
 * equal color into single rectangles. For every line it measures the whole line with an unwrapped
 * StaticLayout. It then walks colorList across the line's character range, measures each color run
 * (cached by range) and draws the rectangles side by side from an x chosen by the alignment. The
 * shared AlphaHolder scales every color's alpha, so changing it fades all backgrounds on the next
 * draw.
 */
package app.image

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.LineBackgroundSpan
import kotlin.math.ceil
import kotlin.math.min

/**
 * colorList must hold one color per character of textCopy, indexed by the same positions that
 * drawBackground receives as start and end.
 */
class LineColorSpan(
    private val colorList: List<Int>,
    private val alignment: Layout.Alignment,
    private val textCopy: SpannableString
) : LineBackgroundSpan {

    /**
     * Read on every draw, so callers can fade the backgrounds without building a new span.
     */
    internal val alphaHolder = AlphaHolder()

    /**
     * Keyed by absolute character range and never cleared, so a stored width is reused for any
     * later draw of that range.
     */
    private val widthCache = mutableMapOf<IntRange, Int>()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00000000") }
    private val lineSpacing = 1f

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        //Paintの背景色をクリア
        if (paint is TextPaint) {
            paint.bgColor = 0
        }

        // Lays out the line at a width of 10000 so it does not wrap in practice, then takes the
        // widest line; this is used only to place centered and opposite-aligned runs.
        val width = StaticLayout(
            /* source */ textCopy.subSequence(start, end),
            /* paint */ paint as TextPaint,
            /* width */ 10000,
            /* align */ alignment,
            /* spacingmult */ 1f,
            /* spacingadd */ 0f,
            /* includepad */ false
        )
            .let { layout ->
                var maxWidth = 0f
                for (i in 0 until layout.lineCount) {
                    val lineWidth = layout.getLineWidth(i)
                    if (lineWidth > maxWidth) {
                        maxWidth = lineWidth
                    }
                }
                maxWidth
            }

        // Capped at right so the text width never exceeds the line's right edge.
        val currentWidth = min(right, ceil(width).toInt())

        val colors = colorList.subList(start, end)
        val colorsLength = colors.size

        var offset = 0f
        var i = 0

        while (i < colorsLength) {
            val currentColor = colors[i]

            // Length of the run of identical colors starting at i; e.g. colors [R,R,G] give 2 at
            // i=0, then 1 at i=2.
            val index = colors
                .subList(i, colorsLength)
                .takeWhile { color -> color == currentColor }
                .count()

            // The range ends one past the run's last character but still identifies each run
            // uniquely as a key.
            val cacheKey = (i + start)..(i + start + index)

            val measuredWidth = if (widthCache.containsKey(cacheKey)) {
                widthCache.getValue(cacheKey)
            } else {
                val maxLineWidth = StaticLayout(
                    /* source */ textCopy.subSequence(i + start, i + start + index),
                    /* paint */ paint as TextPaint,
                    /* width */ 10000,
                    /* align */ alignment,
                    /* spacingmult */ 1f,
                    /* spacingadd */ 0f,
                    /* includepad */ false
                ).let { layout ->
                    var maxWidth = 0f
                    for (line in 0 until layout.lineCount) {
                        val lineWidth = layout.getLineWidth(line)
                        if (lineWidth > maxWidth) {
                            maxWidth = lineWidth
                        }
                    }
                    maxWidth
                }
                val result = ceil(maxLineWidth).toInt()
                widthCache += cacheKey to result
                result
            }
            // e.g. left 0, right 300, text 200 wide: NORMAL starts at 0, CENTER at 50, OPPOSITE at
            // 100.
            val x = when (alignment) {
                Layout.Alignment.ALIGN_NORMAL -> left.toFloat()
                Layout.Alignment.ALIGN_CENTER -> ((right - left) - currentWidth) / 2f
                Layout.Alignment.ALIGN_OPPOSITE -> (right - left - currentWidth).toFloat()
                else -> throw RuntimeException("Don't use this alignment: $alignment")
            }

            // Multiplies the two alphas: a color alpha of 128 stays 128 at holder alpha 255 and
            // becomes 0 at holder alpha 0.
            backgroundPaint.color = Color.argb(
                alphaHolder.alpha * Color.alpha(currentColor) / 255,
                Color.red(currentColor),
                Color.green(currentColor),
                Color.blue(currentColor)
            )

            canvas.drawRect(
                offset + x,
                top.toFloat(),
                offset + x + measuredWidth,
                bottom + lineSpacing,
                backgroundPaint
            )

            // Advances past the run so the next color starts where this rectangle ended.
            offset += measuredWidth
            i += index
        }
    }
}
