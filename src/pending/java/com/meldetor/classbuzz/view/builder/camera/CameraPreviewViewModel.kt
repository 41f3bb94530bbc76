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
    uiScheduler: kb.w_2,
    networkScheduler: kb.w_2,
    entitiesPreviewPresenter: NetworkMonitor,
    mediaFileUri: Uri
){
    val refreshSignal: Lb.a_2<Unit> = Lb.a_2.create<Unit>()
    var isActive: Boolean = true
    val sharedUris: kb.o_2<Uri> = refreshSignal
        .throttleFirstOn(networkScheduler, 2)
        .observeOn(uiScheduler)
        .map {
            isActive = false

            mediaFileUri
        }
        .share()

    val stateFlowable: kb.g_2<Boolean> = kb.o_2
        .merge(
            refreshSignal.map { true },
            sharedUris.map { false }
        )
        .toFlowable(kb.a_2.LATEST)

    val entitiesState: kb.g_2<EntitiesAndAction> = entitiesPreviewPresenter.entitiesAndActions

    data class AndroidProvider(val canvasSize: () -> CanvasSize)
}
