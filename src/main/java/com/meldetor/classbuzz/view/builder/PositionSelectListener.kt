/*
 * Takes the sticker sheet out of content_container and opens the background picker there at the
 * received position.
 */
package com.meldetor.classbuzz.view.builder

class PositionSelectListener(private val activity: BuilderActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val stickerSheet = BuilderPage.BottomSheetPage.StickerPickerSheet()
        activity.removeFragment(stickerSheet)
        activity.showPickerAt(position)
    }
}
