/*
 * Opens the sticker picker bottom sheet at a given position. The position goes into a new
 * StickersBottomSheetFragment under the start_position_argument key.
 */
package app.builder.ui

import android.os.Bundle
import app.stickers.StickersBottomSheetFragment
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.BuilderPage

class PositionDialogOpener(val activity : BuilderActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val fragment = StickersBottomSheetFragment()
        val bundle = Bundle()
        bundle.putInt("start_position_argument", position)
        fragment.arguments = bundle
        activity.showPage(fragment, BuilderPage.BottomSheetPage.StickerPickerSheet(), false)
    }
}
