/*
 * Holds the Rx processors that carry the sticker picker's selected image and text stickers, its
 * current tab and a change signal, with no logic of its own.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

class StickersPickerBridgePresenter {

    val imageStickerSelected: PublishProcessor<SelectedSticker.Image> = PublishProcessor.create()
    val textStickerSelected: PublishProcessor<SelectedSticker.Text> = PublishProcessor.create()
    val selectedTab: BehaviorProcessor<Int> = BehaviorProcessor.create()
    /**
     * Emits POSITION_STICKERS first, then the values pushed into selectedTab.
     */
    val selectedTabFlowable: Flowable<Int> = selectedTab.startWith(StickersTabAdapter.POSITION_STICKERS)
    val stickersWereChanged: PublishProcessor<Unit> = PublishProcessor.create()
}
