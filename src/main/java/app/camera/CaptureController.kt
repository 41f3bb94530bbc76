/*
 * Turns camera actions and camera callbacks into shared RxJava streams for a capture screen. The
 * callbacks object pushes raw camera events into subjects. Flip requests, stop requests and errors
 * merge into one command stream, which drives a recording state machine, and that state in turn
 * drives an elapsed-seconds ticker. Photo bytes and video-start commands go to the store manager
 * on the network scheduler, and the resulting URIs come back on the UI scheduler. savedUris writes
 * outputUri and the video-taken callback reads it, so a video file must be created before a
 * recording finishes.
 */
package app.camera

import android.net.Uri
import app.image.CameraHolder
import com.meldetor.classbuzz.extensions.rx.toUnit
import com.otaliastudios.cameraview.CameraListener as CameraCallback
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import errors.AppError
import com.otaliastudios.cameraview.controls.Facing as CameraFacing
import com.meldetor.classbuzz.view.builder.camera.VideoAction as CameraCommand
import com.meldetor.classbuzz.view.builder.camera.VideoState as RecordingState
import cydatec.CydaTecManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import result.BackgroundValue
import result.EmptyResult
import result.Result

class CaptureController(
        uiScheduler: Scheduler,
        networkScheduler: Scheduler,
        storeManager: CydaTecManager,
        actions: CameraActions,
        cameraHelper: CameraHolder
) {
    /**
     * Set by savedUris each time a video file is created; onVideoTaken reads it with !!, so that
     * callback throws if no file was created first.
     */
    var outputUri: Uri? = null

    val storeManager: CydaTecManager
    val startSignals: Observable<Unit>
    val stopSignals: Observable<Unit>

    val rawPhotoBytes: PublishSubject<ByteArray>
    val photoUris: Observable<Uri>

    val recordingStartedSubject: PublishSubject<Unit>
    val videoUriSubject: PublishSubject<Uri>
    val videoUris: Observable<Uri>

    val errorSubject: PublishSubject<CameraException>
    val errors: Observable<AppError>

    val stopRequestSubject: PublishSubject<Unit>

    val state: Observable<RecordingState>
    val elapsedSeconds: Observable<Result<Long>>

    val cameraCallbacks: CameraCallback

    val startActions: Observable<Unit>
    val savedUris: Observable<Uri>
    val stopEvents: Observable<Unit>
    val rebootEvents: Observable<Unit>
    val idleEvents: Observable<Unit>
    val flipEnabled: Observable<Boolean>

    init {
        this.storeManager = storeManager
        startSignals = actions.startSignals
        stopSignals = actions.stopSignals
        rawPhotoBytes = PublishSubject.create()
        // switchMapSingle drops a pending save when a newer picture arrives, so only the latest
        // photo's URI is emitted.
        photoUris = rawPhotoBytes.switchMapSingle { bytes: ByteArray ->
            this.storeManager.saveImage(bytes)
        }.subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .share()
        recordingStartedSubject = PublishSubject.create()
        videoUriSubject = PublishSubject.create()
        videoUris = videoUriSubject.share()
        errorSubject = PublishSubject.create()
        // Each camera exception becomes a CameraError for subscribers and, below, a REBOOT
        // command.
        errors = errorSubject.map<AppError> { CameraError(it.reason) }.share()
        stopRequestSubject = PublishSubject.create()

        val reset = errors.map { CameraCommand.REBOOT }
        val pauseActions = stopRequestSubject.map { CameraCommand.STOP }
        // Requests closer than 500 ms apart collapse into one, and scan then toggles a flag that
        // starts at false, emitting that seed first. Example: false (STOP) on subscription, then
        // true (START) on the first request and false (STOP) on the second.
        val flipStates =
                actions.flipRequests
                        .debounce(500L, TimeUnit.MILLISECONDS, uiScheduler)
                        .scan(
                                false,
                                { prev: Boolean, _ -> !prev })
        val flips = flipStates.map { shouldStartVideo ->
            if (shouldStartVideo) {
                CameraCommand.START
            } else {
                CameraCommand.STOP
            }
        }
        // Shared so that the state machine and the filtered event streams below use one
        // subscription to the flip, stop and error sources.
        val commands = Observable.merge(reset, pauseActions, flips).share()
        state =
                commands
                        .switchMap({ command: CameraCommand ->
                            when (command) {
                                CameraCommand.START -> {
                                    recordingStartedSubject
                                            .map { ToRecordingState(it) }
                                            .startWith(RecordingState.PROCESSING)
                                }
                                CameraCommand.STOP -> {
                                    // A STOP while no video is recording maps to never(), which
                                    // ends the previous inner stream without emitting and so keeps
                                    // the last state.
                                    if (cameraHelper.cameraView.isTakingVideo) {
                                        videoUris
                                                .map { RecordingState.STOPPED }
                                                .startWith(RecordingState.STOPPING)
                                    } else {
                                        Observable.never<RecordingState>()
                                    }
                                }
                                CameraCommand.REBOOT, CameraCommand.SET_UP -> {
                                    Observable.just(RecordingState.STOPPED)
                                }
                            }
                        })
                        .distinctUntilChanged()
                        .startWith(RecordingState.IDLE)
                        .publish()
                        .refCount()
        elapsedSeconds =
                state
                        .switchMap<Result<Long>>({ s: RecordingState ->
                            when (s) {
                                RecordingState.RECORDING -> {
                                    (Observable.interval(1L, 1L, TimeUnit.SECONDS, uiScheduler)
                                            .map { IncrementTimeLambda(it) })
                                }
                                RecordingState.PROCESSING -> {
                                    Observable.just(BackgroundValue(0L))
                                }
                                RecordingState.STOPPING -> {
                                    // Emitting nothing here leaves subscribers on the last tick
                                    // while the video is being finalized.
                                    Observable.empty<Result<Long>>()
                                }
                                RecordingState.STOPPED, RecordingState.IDLE -> {
                                    Observable.just(EmptyResult)
                                }
                            }
                        })
                        .startWith(EmptyResult)
                        .share()
        // Each callback only forwards its payload into the matching subject; all of the logic
        // lives in the streams above.
        cameraCallbacks =
                object : CameraCallback() {

                    override fun onCameraError(exception: CameraException) {
                        errorSubject.onNext(exception)
                    }

                    override fun onPictureTaken(result: PictureResult) {
                        rawPhotoBytes.onNext(result.data)
                    }

                    override fun onVideoRecordingStart() {
                        recordingStartedSubject.onNext(Unit)
                    }

                    override fun onVideoTaken(result: VideoResult) {
                        videoUriSubject.onNext(outputUri!!)
                    }
                }
        // Start requests are dropped while a video is already being taken.
        val startRequested = actions.startRequests.filter { !cameraHelper.cameraView.isTakingVideo }
        startActions = startRequested
        val startCommands = commands.filter { it == CameraCommand.START }
        // A START command that arrives while a picture is being taken creates no video file.
        val startAllowed = startCommands.filter { !(cameraHelper.cameraView.isTakingPicture) }
        savedUris =
                startAllowed
                        .switchMapSingle { this.storeManager.createVideo() }
                        .subscribeOn(networkScheduler)
                        .doOnNext { uri -> outputUri = uri }
                        .observeOn(uiScheduler)
        stopEvents = commands.filter { it == CameraCommand.STOP }.toUnit()
        rebootEvents = commands.filter { it == CameraCommand.REBOOT }.toUnit()
        idleEvents =
            actions.idleSignals.filter { !cameraHelper.cameraView.isTakingPicture && !cameraHelper.cameraView.isTakingVideo }
        // Each tap toggles the flag, but while the front camera is active the flag is forced to
        // false. Example with the back camera: false, false (the scan seed), then true and false
        // on two taps.
        flipEnabled = actions.flipTaps
            .scan(
                false,
                { wasOn: Boolean, _ ->
                    if (cameraHelper.cameraView.facing == CameraFacing.FRONT) false else !wasOn
                })
            .startWith(false)
            .publish()
            .refCount()
    }
}
