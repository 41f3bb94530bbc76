/*
 * Holds shared Rx processors that carry events between the builder screens and the video trimmer,
 * such as trim requests and results, seeks, up-button clicks and bottom-sheet state. Publish
 * processors deliver only to subscribers that are already attached.
 */
package com.meldetor.classbuzz.view.builder

import com.meldetor.classbuzz.view.trimmer.TrimVideoData

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

class BuilderBridgePresenter @Inject constructor() {
    val openTrim: PublishProcessor<TrimVideoData> = PublishProcessor.create()
    val trimDoneClicked: PublishProcessor<Unit> = PublishProcessor.create()
    val trimDone: PublishProcessor<TrimData> = PublishProcessor.create()
    val trimSet: PublishProcessor<TrimData> = PublishProcessor.create()
    val trimCancelled: PublishProcessor<Unit> = PublishProcessor.create()
    val seekVideo: PublishProcessor<Long> = PublishProcessor.create()
    val upButtonClicked: PublishProcessor<Unit> = PublishProcessor.create()
    val bottomSheetExpanded = PublishProcessor.create<Boolean>()
    /**
     * A behavior processor replays the latest active fragment to each new subscriber.
     */
    val currentBuilderFragment = BehaviorProcessor.create<BuilderActiveFragment>()
    val openStickersPicker = PublishProcessor.create<Unit>()
}
