/*
 * Turns camera events from CameraPresenter and stickers built from saved snapshots into
 * screen-ready streams. Sticker loading runs once and is cached, so stickerEntities and error read
 * the same result. cameraViewMode tracks photo or video state and starts in Photo. Each back click
 * reads the latest mode and either forces a recording stop or emits finish. Whoever owns
 * subscription must dispose it to stop the back-click handling.
 */
package com.meldetor.classbuzz.view.builder.camera

import arrow.core.Either
import com.meldetor.classbuzz.extensions.rx.onlyLeft as onlyError
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import arrow.core.getOrElse
import com.meldetor.classbuzz.extensions.rx.takeLatestFrom
import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.utils.TimeHelper
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntitiesAndAction
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityAction
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize
import sticker.entity.Entity as MotionEntity
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import java.io.File
import javax.inject.Inject

class CameraFragmentPresenter @Inject constructor(
    @UiScheduler uiScheduler: Scheduler,
    @NetworkScheduler networkScheduler: Scheduler,
    cameraPresenter: CameraPresenter,
    androidProvider: AndroidProvider,
    entityCreator: EntityCreator,
    cameraSnapshotsManager: CameraSnapshotsManager,
    snapshotsId: Long
) {

    interface AndroidProvider {

        val canvasSize: () -> CanvasSize

        val redColor: Int

        val whiteColor: Int
    }

    enum class FileType {
        IMAGE,
        VIDEO
    }

    data class PreviewData(
        val file: File,
        val type: FileType
    )

    /**
     * Entities are built on networkScheduler and delivered on uiScheduler; replay(1).refCount()
     * lets later subscribers get the last result instead of starting a second load while any
     * subscriber remains.
     */
    private val stickerEntitiesResult: Flowable<Either<DefaultError, List<MotionEntity>>> = entityCreator
        .createEntitiesFromList(networkScheduler, cameraSnapshotsManager.get(snapshotsId)) {
            entityCreator.createEntityFromSnapshot(it)
        }.observeOn(uiScheduler)
        .replay(1).refCount()

    /**
     * Only successful loads pass here, tagged InitialEntities; failures reach the error stream
     * instead.
     */
    val stickerEntities: Flowable<EntitiesAndAction> = stickerEntitiesResult.onlySuccess().map {
        EntitiesAndAction(it, EntityAction.InitialEntities)
    }

    /**
     * IDLE is dropped, so it never changes the mode; STOPPED maps to Video.Stopped and every other
     * state, including PROCESSING and STOPPING, maps to Video.Recording.
     */
    val cameraViewMode: Flowable<CameraViewMode> = Flowable.merge(
        cameraPresenter.switchToPhotoMode.map {
            CameraViewMode.Photo as CameraViewMode
        },
        cameraPresenter.switchToVideoMode.map {
            CameraViewMode.Video.Stopped as CameraViewMode
        },
        cameraPresenter.videoState
            .filter { it != VideoState.IDLE }
            .map {
                if (it == VideoState.STOPPED) {
                    CameraViewMode.Video.Stopped as CameraViewMode
                } else {
                    CameraViewMode.Video.Recording as CameraViewMode
                }
            }
    )
        .startWith(CameraViewMode.Photo)
        .replay(1).refCount()
    val backClick: PublishProcessor<Unit> = PublishProcessor.create()
    /**
     * share() lets the subscription filter and finish use one upstream subscription to the back
     * clicks.
     */
    private val cameraModeWhenBackClicked: Flowable<CameraViewMode> =
        backClick.takeLatestFrom(cameraViewMode).share()
    /**
     * Each taken file is tagged with its type so the preview knows whether it shows an image or a
     * video.
     */
    val openPreview: Flowable<PreviewData> = Flowable.merge(
        cameraPresenter.photoTakenFlowable.map { PreviewData(it, FileType.IMAGE) },
        cameraPresenter.videoTakenFlowable.map { PreviewData(it, FileType.VIDEO) }
    )
        .subscribeOn(networkScheduler)
        .observeOn(uiScheduler)
    /**
     * A Left time shows as an empty string. For the colour below, a missing time counts as 0, so
     * 60 seconds stays white and 61 turns red, since the check is strictly greater.
     */
    val videoTime: Flowable<String> = cameraPresenter.videoTime
        .map { it.fold({ "" }, TimeHelper::secondsToTime) }
    // Recording time turns red after 60 seconds
    val videoTimeColor: Flowable<Int> = cameraPresenter.videoTime
        .map { it.getOrElse { 0L } }
        .map { if (it > 60L) androidProvider.redColor else androidProvider.whiteColor }
    // Pressing back while recording stops the recording instead of leaving
    val subscription = CompositeDisposable(
        cameraModeWhenBackClicked.filter {
            it == CameraViewMode.Video.Recording
        }.subscribe { cameraPresenter.forceStop() }
    )
    /**
     * True only while video is processing or stopping, so the UI can show progress then.
     */
    val progress: Flowable<Boolean> = cameraPresenter.videoState.map {
        it == VideoState.PROCESSING || it == VideoState.STOPPING
    }
        .observeOn(uiScheduler)
    /**
     * Camera failures and sticker load failures share one error stream.
     */
    val error: Flowable<DefaultError> = Flowable.merge(
        cameraPresenter.cameraErrorFlowable,
        stickerEntitiesResult.onlyError()
    )
    /**
     * This filter is the opposite of the subscription filter, so each back click either finishes
     * or stops recording, never both.
     */
    val finish: Flowable<Unit> = cameraModeWhenBackClicked.filter {
        it != CameraViewMode.Video.Recording
    }.toUnit()
    val isFlashOn: Flowable<Boolean> = cameraPresenter.isFlashOn
}
