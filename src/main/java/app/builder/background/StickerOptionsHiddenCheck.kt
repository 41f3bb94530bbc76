/*
 * Returns true when the sticker options bar is not visible, checked at call time. Both INVISIBLE
 * and GONE count as hidden. The Unit parameter lets this map click events directly.
 */
package app.builder.background

import androidx.core.view.isVisible

class StickerOptionsHiddenCheck(val fragment: BuilderBackgroundFragment) : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean {
        val binding = fragment.binding
        val controlsIncludeBinding = binding.controlsInclude
        val stickerOptionsBar = controlsIncludeBinding.stickerOptionsBar
        return !stickerOptionsBar.isVisible
    }
}
