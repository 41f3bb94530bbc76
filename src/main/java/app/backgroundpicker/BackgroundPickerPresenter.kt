/*
 * Shared Rx hub between the background picker UI and its bottom sheet presenter. Publish
 * processors carry one-shot signals, while behavior processors replay their latest value
 * (backgrounds, page position, sheet state) to late subscribers.
 */
package app.backgroundpicker

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import result.Result
import app.post.media.BackgroundMedia
import app.post.media.BuilderBackgroundMedia

class BackgroundPickerPresenter {
    val doneSignal = PublishProcessor.create<Unit>()
    val backSignal = PublishProcessor.create<Unit>()
    val colorSelectedSignal = PublishProcessor.create<BackgroundMedia>()
    val backgroundsSubject = BehaviorProcessor.create<Result<BuilderBackgroundMedia>>()

    /**
     * Filled by BottomSheetBackgroundPresenter.onPositionChanged whenever the pager page changes.
     */
    val positionSubject = BehaviorProcessor.create<Int>()
    // Starts with the first page selected
    val positionStream = positionSubject.startWith(0)

    val resetSignal = PublishProcessor.create<Unit>()
    val clickSignal = PublishProcessor.create<Unit>()

    /**
     * Receives each BsStateData that BottomSheetBackgroundPresenter.render is given.
     */
    val stateSubject = BehaviorProcessor.create<BsStateData>()
}
