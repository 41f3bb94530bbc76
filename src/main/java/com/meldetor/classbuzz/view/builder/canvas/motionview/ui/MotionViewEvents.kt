/*
 * Holds one PublishProcessor per kind of event that MotionView pushes into, and exposes each as a
 * Flowable for subscribers. Under backpressure, the selection and remove-area flows keep only the
 * latest value, while the gesture-end, tap and canvas-size flows buffer every item. The processors
 * do not replay, so subscribers receive only events emitted after they subscribe.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui

import sticker.entity.Entity
import result.Result
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class MotionViewEvents {
    data class RemoveArea(val isWithinRemoveArea: Boolean, val isUpGesture: Boolean)
    data class CanvasSize(val width: Int, val height: Int)

    val selectionEvents: PublishProcessor<Result<Entity>> = PublishProcessor.create()
    val removeAreaEvents: PublishProcessor<RemoveArea> = PublishProcessor.create()
    val gestureEndEvents: PublishProcessor<Unit> = PublishProcessor.create()
    val tapEvents: PublishProcessor<Result<Entity>> = PublishProcessor.create()
    val canvasSizeEvents: PublishProcessor<CanvasSize> = PublishProcessor.create()

    val selectionFlow: Flowable<Result<Entity>> = selectionEvents.onBackpressureLatest()
    val removeAreaFlow: Flowable<RemoveArea> = removeAreaEvents.onBackpressureLatest()
    val gestureEndFlow: Flowable<Unit> = gestureEndEvents.onBackpressureBuffer()
    val tapFlow: Flowable<Result<Entity>> = tapEvents.onBackpressureBuffer()
    val canvasSizeFlow: Flowable<CanvasSize> = canvasSizeEvents.onBackpressureBuffer()
}
