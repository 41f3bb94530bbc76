/*
 * A metric-affecting span that switches text to the given typeface. Style bits the old typeface
 * had but the new one lacks are faked.
 */
package app.image

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(val typeface: Typeface): MetricAffectingSpan() {
    fun applyTypeface(paint: Paint) {
        val oldStyle: Int
        val oldTypeface: Typeface? = paint.typeface
        oldStyle = oldTypeface?.style ?: 0

        // Bits present in the old style and absent from the new one. For example, old BOLD_ITALIC
        // and new NORMAL fakes both, while old BOLD and new BOLD gives 0 and fakes nothing.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }

    override fun updateDrawState(drawState: TextPaint) {
        applyTypeface(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }
}
