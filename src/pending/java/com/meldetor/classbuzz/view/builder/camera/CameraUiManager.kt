/*
 * Binds the presenter's camera event streams to a CameraView, turning each emission into a
 * capture, mode, facing or flash change on that view. Construction sets a 3:4 ratio and registers
 * the presenter's listener. The caller must then call subscribe and dispose the
 * CompositeDisposable it returns. onPause, onResume and onDestroyView pass the fragment lifecycle
 * on to the camera.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.meldetor.classbuzz.dagger.FragmentScope
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.utils.CameraViewHelper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FragmentScope
class CameraUiManager @Inject constructor(
    @UiScheduler private val uiScheduler: Scheduler,
    private val cameraView: CameraView,
    private val presenter: CameraPresenter,
    cameraHelper: CameraViewHelper
) {

    init {
        cameraHelper.setRatio(3, 4)
        cameraView.addCameraListener(presenter.listener)
    }

    /**
     * Photo and video triggers wait 200 ms on the UI scheduler before reaching the camera; the
     * other streams act at once.
     */
    fun subscribe() = CompositeDisposable(
        presenter.takePhoto
            .delay(200L, TimeUnit.MILLISECONDS, uiScheduler)
            .subscribe { takePicture() },
        presenter.recordVideo
            .delay(200L, TimeUnit.MILLISECONDS, uiScheduler)
            .subscribe { video -> recordVideo(video) },
        presenter.stopVideo
            .subscribe { stopVideo() },
        presenter.rebootCamera
            .subscribe { rebootCamera() },
        presenter.switchToPhotoMode
            .subscribe { cameraView.mode = Mode.PICTURE },
        presenter.switchToVideoMode
            .subscribe { cameraView.mode = Mode.VIDEO },
        presenter.switchCamera
            .subscribe { toggleFacing() },
        presenter.isFlashOn()
            .subscribe { isFlashOn ->
                cameraView.flash = if (isFlashOn) Flash.ON else Flash.OFF
            }
    )

    fun onPause() {
        cameraView.close()
    }

    fun onResume() {
        cameraView.open()
    }

    fun onDestroyView() {
        cameraView.destroy()
    }

    private fun takePicture() {
        cameraView.takePicture()
    }

    private fun recordVideo(file: File) {
        cameraView.takeVideo(file)
    }

    private fun stopVideo() {
        cameraView.stopVideo()
    }

    private fun toggleFacing() = cameraView.toggleFacing()

    /**
     * A reboot stops any video, then closes and reopens the camera through the same calls the
     * lifecycle uses.
     */
    private fun rebootCamera() {
        cameraView.stopVideo()
        onPause()
        onResume()
    }

}
