/*
 * A character style that draws text in a fixed color whose alpha is scaled by alpha.alpha, which
 * is read again on every draw.
 */
package app.image

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class TintedCharacterStyle(private val color: Int)
    : CharacterStyle(), UpdateAppearance {

    internal val alpha = AlphaHolder()

    override fun updateDrawState(textPaint: TextPaint) {
        val alphaOfColor = Color.alpha(color)
        val currentAlpha = alpha.alpha
        // For example, a color alpha of 200 and a holder alpha of 128 give (200 × 128) / 255,
        // which truncates to 100.
        textPaint.color = Color.argb(
            ((alphaOfColor * currentAlpha)/255f).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

}
