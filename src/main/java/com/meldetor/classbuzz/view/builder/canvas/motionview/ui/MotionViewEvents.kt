package com.meldetor.classbuzz.view.builder.canvas.motionview.ui

import sticker.entity.Entity
import result.Result
import io.reactivex.Flowable as Observable
import io.reactivex.processors.PublishProcessor as OffsetSubject

class MotionViewEvents {
    data class RemoveArea(val isWithinRemoveArea: Boolean, val isUpGesture: Boolean)
    data class CanvasSize(val width: Int, val height: Int)

    val selectionEvents: OffsetSubject<Result<Entity>> = OffsetSubject.create()
    val removeAreaEvents: OffsetSubject<RemoveArea> = OffsetSubject.create()
    val gestureEndEvents: OffsetSubject<Unit> = OffsetSubject.create()
    val tapEvents: OffsetSubject<Result<Entity>> = OffsetSubject.create()
    val canvasSizeEvents: OffsetSubject<CanvasSize> = OffsetSubject.create()

    val selectionFlow: Observable<Result<Entity>> = selectionEvents.onBackpressureLatest()
    val removeAreaFlow: Observable<RemoveArea> = removeAreaEvents.onBackpressureLatest()
    val gestureEndFlow: Observable<Unit> = gestureEndEvents.onBackpressureBuffer()
    val tapFlow: Observable<Result<Entity>> = tapEvents.onBackpressureBuffer()
    val canvasSizeFlow: Observable<CanvasSize> = canvasSizeEvents.onBackpressureBuffer()
}
