/*
 * Connects the bottom sheet to the shared sticker bridge presenter. Any image or text sticker
 * selection collapses the sheet, including an edited sticker passed to handleEditStickerResult,
 * and tab changes are forwarded to selectedTab.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers

import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter

import io.reactivex.Flowable

import javax.inject.Inject

class StickersPickerBottomSheetPresenter @Inject constructor(
    private val stickersPickerBridgePresenter: StickersPickerBridgePresenter
) : BaseBottomSheetPresenter() {

    /**
     * The merge emits on a selection from either stream, and toUnit drops the sticker itself,
     * since only the event matters.
     */
    override val collapseBottomSheet: Flowable<Unit> = Flowable.merge(
        stickersPickerBridgePresenter.imageStickerSelected,
        stickersPickerBridgePresenter.textStickerSelected
    ).toUnit()

    override fun onTabSelected(position: Int) {
        stickersPickerBridgePresenter.selectedTab.onNext(position)
    }

    fun handleEditStickerResult(sticker: SelectedSticker.Text) {
        stickersPickerBridgePresenter.textStickerSelected.onNext(sticker)
    }
}
