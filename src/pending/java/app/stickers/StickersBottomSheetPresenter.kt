package app.stickers

import app.backgroundpicker.BsStateData
import app.bottomsheet.BottomSheetPresenter
import app.bottomsheet.BsOffset
import app.bottomsheet.BsOffsetBridgePresenter
import app.rx2.toUnit
import io.reactivex.Flowable as g_2

class StickersBottomSheetPresenter(
    val stickersPickerBridgePresenter: StickersPickerBridgePresenter,
    val bsOffsetBridgePresenter: BsOffsetBridgePresenter
) : BottomSheetPresenter() {

    override val events: g_2<Unit> =
        g_2
            .t(stickersPickerBridgePresenter.stickerSelectedSubject, stickersPickerBridgePresenter.stickerSubject)
            .toUnit()

    override fun onStateChanged(state: BsStateData) {

    }

    override fun onSlide(bottomSheetSlideParams: BsOffset) {
        bsOffsetBridgePresenter.offsetSubject.onNext(bottomSheetSlideParams)
    }

    override fun selectPosition(position: Int) {
        stickersPickerBridgePresenter.positionSubject.onNext(position)
    }
}
