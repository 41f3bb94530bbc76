/*
 * Holds the processors shared between the sticker sheet presenter and the code that picks
 * stickers, selects positions or dismisses.
 */
package app.stickers

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

class StickersPickerBridgePresenter () {
    val stickerSelectedSubject: PublishProcessor<PostSticker.StickerItem> =
        PublishProcessor.create()
    val stickerSubject: PublishProcessor<PostSticker.Text> =
        PublishProcessor.create()
    val positionSubject = BehaviorProcessor.create<Int>()
    /**
     * Every subscriber gets 0 first. After a page change to 1, a new subscriber sees 0 and then 1.
     */
    val positions: Flowable<Int> = positionSubject.startWith(0)
    val dismissSubject: PublishProcessor<Unit> =
        PublishProcessor.create()
}
