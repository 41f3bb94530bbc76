/*
 * Connects the sticker sheet to its shared bridges. events ticks whenever a sticker item or a text
 * sticker is picked, and the sheet's slide offsets and page positions are forwarded into the
 * bridges.
 */
package app.stickers

import app.backgroundpicker.BsStateData
import bottomsheet.BottomSheetPresenter
import bottomsheet.BsOffset
import bottomsheet.BsOffsetBridgePresenter
import app.rx2.toUnit
import io.reactivex.Flowable

class StickersBottomSheetPresenter(
    val stickersPickerBridgePresenter: StickersPickerBridgePresenter,
    val bsOffsetBridgePresenter: BsOffsetBridgePresenter
) : BottomSheetPresenter() {

    override val events: Flowable<Unit> =
        Flowable
            .merge<Any>(stickersPickerBridgePresenter.stickerSelectedSubject, stickersPickerBridgePresenter.stickerSubject)
            .toUnit()

    override fun render(state: BsStateData) {

    }

    override fun onSlideParams(bottomSheetSlideParams: BsOffset) {
        bsOffsetBridgePresenter.slideParamsSubject.onNext(bottomSheetSlideParams)
    }

    override fun onPositionChanged(position: Int) {
        stickersPickerBridgePresenter.positionSubject.onNext(position)
    }
}
