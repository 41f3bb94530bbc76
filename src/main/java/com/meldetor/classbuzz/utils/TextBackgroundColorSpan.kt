/*
 * Paints per-character background colors behind each line of text as solid rectangles. For every
 * line, drawBackground splits the line's characters into runs of equal color taken from colorList.
 * It measures each run with TextMeasureHelper and passes the run's width and running offset to
 * drawTextBackground, which places the rectangle according to the alignment. Run widths are
 * memoized by character range in textSizeCache across draws.
 */
package com.meldetor.classbuzz.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.text.style.LineBackgroundSpan

class TextBackgroundColorSpan(
    private val colorList: List<Int>,
    private val alignment: Layout.Alignment,
    private val textCopy: CharSequence,
) : LineBackgroundSpan, AlphaSpan by SpanWithAlpha() {

    /**
     * Keyed only by character range, so a range measured once returns that same width for the rest
     * of the span's lifetime.
     */
    private val textSizeCache: MutableMap<IntRange, Int> = linkedMapOf()

    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#00000000")
    }

    private val ADDITIONAL_HEIGHT_WORKAROUND = 1f

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        lineStart: Int,
        lineEnd: Int,
        lineNumber: Int
    ) {
        (paint as? TextPaint)?.bgColor = Color.TRANSPARENT

        // Requires paint to be a TextPaint, because the cast throws otherwise; the measured line
        // width is capped at right.
        val wholeLineTextWidth =
            TextMeasureHelper.measureTextWidth(textCopy, paint as TextPaint, alignment, lineStart, lineEnd)
                .coerceAtMost(right)

        var currentTextWidth = 0f

        // colorList holds one color per character of the text, so it must have at least lineEnd
        // entries.
        val colors = colorList.subList(lineStart, lineEnd)

        var colorIndex = 0
        while (colorIndex < colors.size) {
            val color = colors[colorIndex]

            // Collects the run of identical colors starting at colorIndex; for colors [R, R, B]
            // the first pass gives a run of two and the next pass a run of one.
            val colorsToChangeLeft = colors.subList(colorIndex, colors.size).takeWhile { col ->
                color == col
            }

            val absoluteTextStart = lineStart + colorIndex
            val absoluteTextEnd = absoluteTextStart + colorsToChangeLeft.size

            val textWidth = measureText(absoluteTextStart, absoluteTextEnd, paint)

            drawTextBackground(
                canvas,
                left,
                right,
                top,
                bottom,
                textWidth,
                currentTextWidth,
                wholeLineTextWidth,
                color
            )

            colorIndex += colorsToChangeLeft.size
            // Runs are laid side by side, so each rectangle starts where the previous run's width
            // ended.
            currentTextWidth += textWidth
        }
    }

    private fun measureText(textStart: Int, textEnd: Int, paint: TextPaint): Int {
        if (textSizeCache.containsKey(textStart..textEnd)) {
            return textSizeCache.getValue(textStart..textEnd)
        }

        val measureTextWidth =
            TextMeasureHelper.measureTextWidth(textCopy, paint, alignment, textStart, textEnd)
        textSizeCache[textStart..textEnd] = measureTextWidth

        return measureTextWidth
    }

    private fun drawTextBackground(
        canvas: Canvas,
        left: Int,
        right: Int,
        top: Int,
        bottom: Int,
        textWidth: Int,
        currentTextWidth: Float,
        wholeLineTextWidth: Int,
        bgColor: Int
    ) {
        val finalLeft = when (alignment) {
            Layout.Alignment.ALIGN_NORMAL -> {
                left + currentTextWidth
            }
            Layout.Alignment.ALIGN_OPPOSITE -> {
                right - left - wholeLineTextWidth + currentTextWidth
            }
            Layout.Alignment.ALIGN_CENTER -> {
                val emptyPlace = (right - left - wholeLineTextWidth) / 2.0f
                emptyPlace + currentTextWidth
            }
            else -> throw RuntimeException("Don't use this alignment: $alignment")
        }

        bgPaint.color = getColorWithAlpha(bgColor)

        canvas.drawRect(
            finalLeft, top.toFloat(), (finalLeft + textWidth),
            bottom + ADDITIONAL_HEIGHT_WORKAROUND, bgPaint
        )
    }

}
