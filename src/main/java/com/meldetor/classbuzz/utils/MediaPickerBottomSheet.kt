/*
 * Hides or shows a media picker sheet by switching the peek height of its scrolling behaviour
 * between 0 and initialPeekHeight, leaving it in the collapsed state.
 */
package com.meldetor.classbuzz.utils

import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout
import com.meldetor.classbuzz.widget.ScrollingBottomSheetBehaviour

class MediaPickerBottomSheet(view: ScrollableBottomSheetLinearLayout) {
    val behaviour: ScrollingBottomSheetBehaviour = view.behaviour
    /**
     * Until a caller assigns this, show restores a peek height of 0, the same as hide.
     */
    var initialPeekHeight = 0

    fun hide() {
        behaviour.peekHeight = 0
        // collapsed state
        behaviour.state = 4
    }

    fun show() {
        behaviour.peekHeight = initialPeekHeight
        // collapsed state
        behaviour.state = 4
    }
}
