/*
 * Binding helpers: show a formatted duration on the card's title text, and attach a touch listener
 * to any binding's root view.
 */
package app.maintab

import androidx.viewbinding.ViewBinding
import app.binding.FrameCardBinding
import app.image.DateFormats
import app.ui.ViewTouchListener
import app.view.setVisibilityDefault

fun FrameCardBinding.bindDurationLabel(durationMillis: Long?, hasDuration: Boolean) {
    this.titleText.apply {
        // A null duration leaves the existing text unchanged, and visibility depends only on
        // hasDuration.
        if (durationMillis != null) {
            text = DateFormats.formatDuration(durationMillis)
        }

        setVisibilityDefault(hasDuration)
    }
}

fun ViewBinding.bindTouchBlocker() {
    root.setOnTouchListener(ViewTouchListener())
}
