/*
 * Adapts the generic bottom sheet presenter to the background picker. Done, back and backgrounds
 * emissions are merged into one events stream, and each callback from the base class is pushed
 * into a shared processor: sheet state into stateSubject, slide offsets into the bridge, and page
 * position into positionSubject.
 */
package app.backgroundpicker

import bottomsheet.BottomSheetPresenter
import bottomsheet.BsOffset
import bottomsheet.BsOffsetBridgePresenter
import app.rx2.toUnit
import io.reactivex.Flowable

class BottomSheetBackgroundPresenter(val backgroundPickerPresenter: BackgroundPickerPresenter,
                                     val bsOffsetBridgePresenter: BsOffsetBridgePresenter)
    : BottomSheetPresenter() {

    /**
     * Typed as Any because the sources carry different item types; backgrounds results pass
     * through toUnit before merging.
     */
    override val events =
            Flowable.merge<Any>(
                    backgroundPickerPresenter.doneSignal,
                    backgroundPickerPresenter.backSignal,
                    backgroundPickerPresenter.backgroundsSubject.toUnit())

    override fun render(state: BsStateData) {
        backgroundPickerPresenter.stateSubject.onNext(state)
    }

    override fun onSlideParams(bottomSheetSlideParams: BsOffset) {
        bsOffsetBridgePresenter.slideParamsSubject.onNext(bottomSheetSlideParams)
    }

    override fun onPositionChanged(position: Int) {
        backgroundPickerPresenter.positionSubject.onNext(position)
    }
}
