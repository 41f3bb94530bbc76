package keyboard

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.meldetor.classbuzz.widget.KeyboardAwareLayout
import kotlin.math.max

/** Moves a [KeyboardAwareLayout] up by the height the soft keyboard covers, and back when it hides; written from its caller (KeyboardAwareLayout). */
class KeyboardListener(private val layout: KeyboardAwareLayout) : ViewTreeObserver.OnGlobalLayoutListener {
    private val visibleFrame = Rect()
    private val location = IntArray(2)
    private var lastOffset = 0

    override fun onGlobalLayout() {
        layout.getWindowVisibleDisplayFrame(visibleFrame)
        layout.getLocationOnScreen(location)
        val untranslatedBottom = location[1] - layout.translationY.toInt() + layout.height
        val offset = -max(0, untranslatedBottom - visibleFrame.bottom)
        if (offset == lastOffset) return
        lastOffset = offset
        if (layout.animationEnabled) {
            layout.animateTranslationY(layout, offset)
        } else {
            layout.translationY = offset.toFloat()
        }
    }
}
