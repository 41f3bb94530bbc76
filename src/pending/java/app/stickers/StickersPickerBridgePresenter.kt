package app.stickers

import Ib.a_2
import Ib.c_2
import app.rx.createSubject
import io.reactivex.Flowable as g_2

class StickersPickerBridgePresenter () {
    val stickerSelectedSubject: c_2<PostSticker.StickerItem> =
        createSubject("create(...)")
    val stickerSubject: c_2<PostSticker.Text> =
        createSubject("create(...)")
    val positionSubject = a_2<Int>()
    val positions: g_2<Int> = positionSubject.D(0)
    val dismissSubject: c_2<Unit> =
        createSubject("create(...)")
}
