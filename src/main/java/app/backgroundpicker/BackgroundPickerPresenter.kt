package app.backgroundpicker

import io.reactivex.processors.BehaviorProcessor as a_2
import io.reactivex.processors.PublishProcessor as c_2
import result.Result
import app.post.media.BackgroundMedia
import app.post.media.BuilderBackgroundMedia

class BackgroundPickerPresenter {
    val doneSignal = c_2.create<Unit>()
    val backSignal = c_2.create<Unit>()
    val colorSelectedSignal = c_2.create<BackgroundMedia>()
    val backgroundsSubject = a_2.create<Result<BuilderBackgroundMedia>>()

    val positionSubject = a_2.create<Int>()
    // Starts with the first page selected
    val positionStream = positionSubject.startWith(0)

    val resetSignal = c_2.create<Unit>()
    val clickSignal = c_2.create<Unit>()

    val stateSubject = a_2.create<BsStateData>()
}
