/*
 * Turns camera screen actions and camera library callbacks into Rx streams that the screen
 * subscribes to. The listener forwards each callback into a processor, and these feed the photo,
 * video and error streams. Start/stop clicks, forced stops and camera errors merge into one shared
 * action stream. That stream drives the recording commands and the video state machine, and the
 * state machine in turn restarts the elapsed time stream.
 */
package com.meldetor.classbuzz.view.builder.camera

import arrow.core.Option
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.meldetor.classbuzz.dagger.FragmentScope
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.storage.CameraFileStorageManager
import com.meldetor.classbuzz.utils.CameraViewHelper
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FragmentScope
class CameraPresenter @Inject constructor(
    @UiScheduler uiScheduler: Scheduler,
    storeManager: CameraFileStorageManager,
    actions: CameraControllerActions,
    cameraHelper: CameraViewHelper) {

  val switchToPhotoMode = actions.switchToPhotoMode
  val switchToVideoMode = actions.switchToVideoMode

  private val photoTaken = PublishProcessor.create<ByteArray>()
  /**
   * The photo is saved inside map on the thread that emits the callback, and share makes each
   * photo be saved once however many subscribers there are.
   */
  val photoTakenFlowable = photoTaken.map { storeManager.saveTempImageFile(it) }.share()
  private val videoRecordingStarted = PublishProcessor.create<Unit>()
  private val videoTaken = PublishProcessor.create<File>()
  val videoTakenFlowable = videoTaken.share()
  private val cameraError = PublishProcessor.create<CameraException>()
  val cameraErrorFlowable = cameraError.map { CameraError(it.reason) as DefaultError }.share()
  private val forceStopVideo = PublishProcessor.create<Unit>()

  /**
   * A camera error becomes REBOOT, a forced stop becomes STOP, and clicks feed a start/stop
   * toggle.
   */
  private val videoAction = Flowable.merge(
      cameraErrorFlowable.map { VideoAction.REBOOT },
      forceStopVideo.map { VideoAction.STOP },
      actions.startStopVideo
          .throttleFirst(500, TimeUnit.MILLISECONDS, uiScheduler)
          .scan(false) {prev, _ -> !prev}
          .map {
            // throttleFirst drops clicks within 500 ms of an accepted one. scan emits its seed
            // first, so a subscription begins with STOP, then the accepted clicks give START,
            // STOP, START and so on.
            shouldStartVideo ->
            if (shouldStartVideo) VideoAction.START else VideoAction.STOP
          }
  ).share()

  /**
   * switchMap drops the previous inner stream on each new action. replay(1).refCount gives late
   * subscribers the latest state.
   */
  val videoState = videoAction.switchMap {
    action ->
    when (action) {
      VideoAction.START ->
        videoRecordingStarted
            .map(CameraPresenterVideoStateClosure1x1)
            .startWith(VideoState.PROCESSING)
      VideoAction.STOP ->
        when (cameraHelper.isVideoTaking()) {
          true ->
            videoTakenFlowable
                .map(CameraPresenterVideoStateClosure1x2)
                .startWith(VideoState.STOPPING)
          // A STOP while nothing is recording, such as the seeded one, emits nothing and leaves
          // the state unchanged.
          false -> Flowable.never()
        }
      VideoAction.SET_UP -> Flowable.just(VideoState.STOPPED)
      VideoAction.REBOOT -> Flowable.just(VideoState.STOPPED)
    }
  }
      .distinctUntilChanged()
      .startWith(VideoState.IDLE)
      .replay(1)
      .refCount()

  /**
   * Each new state replaces the running timer stream, and empty is emitted before any state
   * arrives.
   */
  val videoTime = videoState
      .switchMap(CameraPresenterVideoTimeClosure(uiScheduler))
      .startWith(Option.empty<Long>())
      .share()

  /**
   * Events reach only current subscribers of the processors and are not buffered.
   */
  val listener = object : CameraListener() {
    override fun onPictureTaken(result: PictureResult) {
      photoTaken.onNext(result.data)
    }

    override fun onVideoTaken(result: VideoResult) {
      videoTaken.onNext(result.file)
    }

    override fun onCameraError(exception: CameraException) {
      cameraError.onNext(exception)
    }

    override fun onVideoRecordingStart() {
      videoRecordingStarted.onNext(Unit)
    }
  }

  /**
   * Photo clicks are ignored while a video is recording.
   */
  val takePhoto = actions.photoClick.filter { !cameraHelper.isVideoTaking() }
  /**
   * A new temp file is created for each START, unless a picture is being taken.
   */
  val recordVideo = videoAction
      .filter { it == VideoAction.START }
      .filter { !cameraHelper.isPictureTaking() }
      .map { storeManager.createTempVideoFile() }
  val stopVideo = videoAction.filter { it == VideoAction.STOP }.toUnit()
  val rebootCamera = videoAction.filter { it == VideoAction.REBOOT }.toUnit()
  val switchCamera =
      actions.switchCamera.filter { !cameraHelper.isPictureTaking() && !cameraHelper.isVideoTaking() }
  val isFlashOn = actions.flashClick
      .scan(false) { isOn, _ ->
        when {
          // While the front camera is active, every click sets the flash to off.
          cameraHelper.isFrontFacing() -> false
          else -> !isOn
        }
      }
      .startWith(false)
      .replay(1)
      .refCount()

  fun forceStop() {
    forceStopVideo.onNext(Unit)
  }
}
