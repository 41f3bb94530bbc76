/*
 * Sets each line's ascent and descent to 85% of the font's top and bottom; for example, a top of
 * -40 gives an ascent of -34.
 */
package app.image

import android.graphics.Paint
import android.text.style.LineHeightSpan

class CompactLineHeightSpan: LineHeightSpan {
    override fun chooseHeight(
    text: CharSequence?,
    start: Int,
    end: Int,
    spanstartv: Int,
    v: Int,
    fm: Paint.FontMetricsInt
    ) {
        fm.ascent = (fm.top * .85f).toInt()
        fm.descent = (fm.bottom * .85f).toInt()
    }
}
