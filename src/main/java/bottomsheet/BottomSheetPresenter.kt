package bottomsheet

import app.backgroundpicker.BsStateData
import io.reactivex.Flowable

/** Presenter of an editor bottom sheet (written from its callers: BottomSheetBackgroundPresenter, StickersBottomSheetPresenter, BottomSheetFragment). */
abstract class BottomSheetPresenter {

    /** Each event collapses the sheet (a pick was made, or done/back). */
    abstract val events: Flowable<out Any>

    abstract fun render(state: BsStateData)

    abstract fun onSlideParams(bottomSheetSlideParams: BsOffset)

    abstract fun onPositionChanged(position: Int)
}
