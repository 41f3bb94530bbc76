/*
 * Holds the shared Rx processors through which the background sheet and its tabs exchange clicks,
 * selections, tab changes, and refresh or permission requests.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds

import arrow.core.Option

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

class BackgroundPickerBridgePresenter {
    val cameraClick: PublishProcessor<Unit> = PublishProcessor.create()
    val selectedMediaByUser: PublishProcessor<BackgroundMedia> = PublishProcessor.create()
    val currentlySelectedMedia: BehaviorProcessor<Option<BackgroundMedia>> = BehaviorProcessor.create()

    val selectedTab: BehaviorProcessor<Int> = BehaviorProcessor.create()
    /**
     * Publish processors reach only current subscribers, while behavior processors replay their
     * latest value, so a late subscriber sees 0 (camera) first, then selectedTab's latest value if
     * one exists.
     */
    val selectedTabFlowable: Flowable<Int> = selectedTab.startWith(BackgroundsTabAdapter.POSITION_CAMERA)

    val refreshCameraRollTab: PublishProcessor<Unit> = PublishProcessor.create()
    val requestStoragePermission: PublishProcessor<Unit> = PublishProcessor.create()
}
