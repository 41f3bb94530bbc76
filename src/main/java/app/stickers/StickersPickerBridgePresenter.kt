package app.stickers

import io.reactivex.processors.BehaviorProcessor as a_2
import io.reactivex.processors.PublishProcessor as c_2
import io.reactivex.Flowable as g_2

class StickersPickerBridgePresenter () {
    val stickerSelectedSubject: c_2<PostSticker.StickerItem> =
        c_2.create()
    val stickerSubject: c_2<PostSticker.Text> =
        c_2.create()
    val positionSubject = a_2.create<Int>()
    val positions: g_2<Int> = positionSubject.startWith(0)
    val dismissSubject: c_2<Unit> =
        c_2.create()
}
