package com.meldetor.classbuzz.view.builder.camera

import android.net.Uri
import camera.NetworkMonitor
import app.canvas.CanvasSize
import app.sticker.entity.EntitiesAndAction
import rxutil.throttleFirstOn

/**
 * ViewModel for the camera preview.
 */
internal class CameraPreviewViewModel(
    uiScheduler: io.reactivex.Scheduler,
    networkScheduler: io.reactivex.Scheduler,
    entitiesPreviewPresenter: NetworkMonitor,
    mediaFileUri: Uri
){
    val refreshSignal: Lb.a_2<Unit> = Lb.a_2.create<Unit>()
    var isActive: Boolean = true
    val sharedUris: io.reactivex.Observable<Uri> = refreshSignal
        .throttleFirstOn(networkScheduler, 2)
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
