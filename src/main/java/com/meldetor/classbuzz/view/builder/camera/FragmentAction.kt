/*
 * Turns the streams of the capture controller and the interactor into the flows the camera screen
 * binds to: picked media, control state, recording time and its colour, the busy flag, errors and
 * finish requests. The control state starts at ReadyState, is fed by start and stop signals and by
 * recording states, and is replayed to each new subscriber. Each back press is paired with the
 * latest control state. While recording, it sends a stop request to the controller; otherwise it
 * becomes a finish request. The stop-request subscription starts in the constructor and lasts
 * until disposables is disposed.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.net.Uri
import app.camera.CaptureController
import app.canvas.CanvasSize
import app.image.DateFormats
import app.post.media.PostRatio
import app.sticker.entity.EntitiesAndAction
import capture.CameraInteractor
import errors.AppError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import result.BackgroundValue
import result.EmptyResult

/**
 * Presenter of [CameraFragment] over [CaptureController]'s streams (written from its callers: CameraFragment,
 * CameraUiResources, MotionViewWidthProvider, CameraFragmentMembersInjector; the logic of the older
 * CameraFragmentPresenter).
 */
class FragmentAction(
    uiScheduler: Scheduler,
    networkScheduler: Scheduler,
    captureController: CaptureController,
    strategy: DurationStrategy,
    interactor: CameraInteractor,
    val postRatio: PostRatio
) {

    /** Screen resources: the recording time's colours and the size of the stickers' canvas. */
    interface DurationStrategy {
        val primaryColor: Int
        val whiteColor: Int
        val motionViewSizeProvider: () -> CanvasSize
    }

    enum class MediaKind {
        IMAGE,
        VIDEO
    }

    data class MediaItem(val uri: Uri, val type: MediaKind)

    val footerActions: Flowable<EntitiesAndAction> = interactor.entitiesAndActions

    /**
     * Photo and video URIs are watched on the network scheduler and delivered on the ui scheduler;
     * BUFFER keeps every pick when the screen falls behind.
     */
    val mediaSelected: Flowable<MediaItem> = Observable.merge(
        captureController.photoUris.map { MediaItem(it, MediaKind.IMAGE) },
        captureController.videoUris.map { MediaItem(it, MediaKind.VIDEO) }
    )
        .subscribeOn(networkScheduler)
        .observeOn(uiScheduler)
        .toFlowable(BackpressureStrategy.BUFFER)

    /**
     * IDLE states are dropped, STOPPED maps to IdleState.Default and any other state to
     * ActiveState. replay(1).refCount shares one upstream subscription and hands late subscribers
     * the last state.
     */
    val cameraState: Flowable<CameraUiState> = Observable.merge(
        captureController.startSignals.map { UnitToInitialStateMapper(it) },
        captureController.stopSignals.map { UnitToIdleStateMapper(it) },
        captureController.state
            .filter { it != VideoState.IDLE }
            .map { if (it == VideoState.STOPPED) CameraUiState.IdleState.Default else CameraUiState.ActiveState }
    )
        .startWith(CameraUiState.ReadyState)
        .replay(1).refCount()
        .toFlowable(BackpressureStrategy.LATEST)

    val backPressed: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Declared before disposables, which subscribes to it during construction. share() lets the
     * stop-request subscription and finishRequests use one back-press stream.
     */
    private val stateWhenBackPressed: Flowable<CameraUiState> = backPressed
        .toFlowable(BackpressureStrategy.LATEST)
        .withLatestFrom(cameraState, { _: Unit, state: CameraUiState -> state })
        .share()

    // Recording time in seconds; turns to the primary colour after 60 seconds
    val timeText: Flowable<String> = captureController.elapsedSeconds
        .map { seconds ->
            when (seconds) {
                is EmptyResult -> ""
                is BackgroundValue -> DateFormats.formatDuration(TimeUnit.SECONDS.toMillis(seconds.value))
            }
        }
        .toFlowable(BackpressureStrategy.LATEST)

    /**
     * No time yet counts as 0 seconds: 60 stays white, 61 turns primary.
     */
    val textColor: Flowable<Int> = captureController.elapsedSeconds
        .map { (it as? BackgroundValue)?.value ?: 0L }
        .map { if (it > 60L) strategy.primaryColor else strategy.whiteColor }
        .toFlowable(BackpressureStrategy.LATEST)

    // Pressing back while recording stops the recording instead of leaving
    val disposables = CompositeDisposable(
        stateWhenBackPressed
            .filter { it == CameraUiState.ActiveState }
            .subscribe { captureController.stopRequestSubject.onNext(Unit) }
    )

    /**
     * True while a recording is stopping or being processed.
     */
    val progress: Flowable<Boolean> = captureController.state
        .map { it == VideoState.PROCESSING || it == VideoState.STOPPING }
        .observeOn(uiScheduler)
        .toFlowable(BackpressureStrategy.LATEST)

    val message: Flowable<AppError> = Flowable.merge(
        captureController.errors.toFlowable(BackpressureStrategy.BUFFER),
        interactor.errors
    )

    val finishRequests: Flowable<Unit> = stateWhenBackPressed
        .filter { it != CameraUiState.ActiveState }
        .map { Unit }

    val activated: Flowable<Boolean> = captureController.flipEnabled.toFlowable(BackpressureStrategy.LATEST)
}
