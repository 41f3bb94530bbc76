package app.backgroundpicker

import Ib.a_2
import Ib.c_2
import result.Result
import app.post.media.BackgroundMedia
import app.post.media.BuilderBackgroundMedia

class BackgroundPickerPresenter {
    val doneSignal = c_2<Unit>()
    val backSignal = c_2<Unit>()
    val colorSelectedSignal = c_2<BackgroundMedia>()
    val backgroundsSubject = a_2<Result<BuilderBackgroundMedia>>()

    val positionSubject = a_2<Int>()
    // Starts with the first page selected
    val positionStream = positionSubject.D(0)

    val resetSignal = c_2<Unit>()
    val clickSignal = c_2<Unit>()

    val stateSubject = a_2<BsStateData>()
}
