/*
 * Turns refresh signals into emissions of the media file URI, at most one per two-second window
 * timed on networkScheduler and delivered on uiScheduler, clearing isActive as each one emits.
 * stateFlowable reports true for every signal and false when the URI emits, and under backpressure
 * it keeps only the latest value.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.net.Uri
import capture.CameraInteractor as NetworkMonitor
import app.canvas.CanvasSize
import app.sticker.entity.EntitiesAndAction
import java.util.concurrent.TimeUnit
import io.reactivex.subjects.PublishSubject

/**
 * ViewModel for the camera preview.
 */
class CameraPreviewViewModel(
    uiScheduler: io.reactivex.Scheduler,
    networkScheduler: io.reactivex.Scheduler,
    entitiesPreviewPresenter: NetworkMonitor,
    mediaFileUri: Uri
){
    val refreshSignal: PublishSubject<Unit> = PublishSubject.create<Unit>()
    var isActive: Boolean = true
    /**
     * share keeps one throttle chain for all subscribers. For example, signals at 0s and 1s emit
     * once, and a signal at 2.5s emits again.
     */
    val sharedUris: io.reactivex.Observable<Uri> = refreshSignal
        .throttleFirst(2L, TimeUnit.SECONDS, networkScheduler)
        .observeOn(uiScheduler)
        .map {
            isActive = false

            mediaFileUri
        }
        .share()

    val stateFlowable: io.reactivex.Flowable<Boolean> = io.reactivex.Observable
        .merge(
            refreshSignal.map { true },
            sharedUris.map { false }
        )
        .toFlowable(io.reactivex.BackpressureStrategy.LATEST)

    val entitiesState: io.reactivex.Flowable<EntitiesAndAction> = entitiesPreviewPresenter.entitiesAndActions

    data class AndroidProvider(val canvasSize: () -> CanvasSize)
}
