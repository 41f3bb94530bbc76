package bottomsheet

import io.reactivex.processors.BehaviorProcessor

/** Carries the editor bottom sheets' slide offsets to the canvas (written from its callers: the sheets' presenters, OffsetSliderStream). */
class BsOffsetBridgePresenter {
    val slideParamsSubject: BehaviorProcessor<BsOffset> = BehaviorProcessor.create()
}
