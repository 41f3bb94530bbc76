package com.meldetor.classbuzz.view.builder.canvas.video

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * Controls everything that is going on with the Video.
 *
 * Internal implementation is Rx (performed actions) but only exposes an Action handler
 */
class VideoController {

    /**
     * PublishProcessor replays nothing, so actions performed before a subscriber attaches are
     * dropped; callers only get a read-only Flowable.
     */
    private val actionProcessor = PublishProcessor.create<VideoAction>()
    val actionFlowable: Flowable<VideoAction> = actionProcessor

    fun performAction(action: VideoAction) {
        actionProcessor.onNext(action)
    }
}
