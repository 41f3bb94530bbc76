/*
 * Emits a float limit from the bottom sheet's slide parameters, recomputed whenever either they or
 * the canvas size change. The canvas stream is reduced to Unit and seeded with one value, so the
 * first slide parameters emit without waiting for a canvas size.
 */
package app.builder.background

import app.rx2.toUnit
import bottomsheet.BsOffset
import bottomsheet.BsOffsetBridgePresenter
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import io.reactivex.rxkotlin.combineLatest

class OffsetSliderStream (bsOffsetBridgePresenter: BsOffsetBridgePresenter, motionViewEvents: MotionViewEvents){

    val offsetFlow = bsOffsetBridgePresenter.slideParamsSubject
        .combineLatest(
            motionViewEvents.canvasSizeFlow.toUnit().startWith(Unit)
        )
        .map(MapFunctionWrapper(OffsetPairMapper))

    object OffsetPairMapper: Function1<Pair<BsOffset,Unit>,Float> {
        override fun invoke(pair: Pair<BsOffset, Unit>): Float {
            // the smaller of the two remaining-space limits
            val bsOffset = pair.first
            val value1 = 1f - bsOffset.size
            // Example: size 0.3 and offset 0.6 give 0.7 and 0.35, so 0.35 is returned.
            val value2 = 1 - bsOffset.offset - 0.05f
            return if (value1 > value2) value2 else value1
        }
    }
}
