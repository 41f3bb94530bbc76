/*
 * Drives a CameraView: it limits preview, picture and video sizes to a fixed set of 16:9 sizes,
 * registers the controller's camera callbacks, and offers one method per camera action.
 * Construction applies the sizes before adding the listener. The Unit parameters let the actions
 * be passed where a function taking Unit is expected.
 */
package app.camera

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.size.Size
import com.otaliastudios.cameraview.size.SizeSelector
import io.reactivex.Scheduler

class CameraPresenter(val uiScheduler: Scheduler, val cameraView: CameraView, val presenter: CaptureController) {

    companion object {
        // Common 16:9 sizes in both landscape and portrait orientation
        @JvmField
        val preferredSizes = arrayListOf<Size>().apply {
            // Each base size is added along with its swapped width and height, giving eight
            // entries, such as 1280x720 and 720x1280.
            listOf(
                Size(1280, 720),
                Size(1366, 768),
                Size(1600, 900),
                Size(1920, 1080)
            ).forEach { size ->
                addAll(listOf(size, Size(size.height, size.width)))
            }
        }
    }

    class PreferredSizeSelector(private val descending: Boolean) : SizeSelector {
        /**
         * Keeps only the source sizes found in preferredSizes, ordered by Size's natural order or
         * its reverse depending on the flag. If none match, the whole source list is returned, so
         * [640x480] stays [640x480].
         */
        override fun select(source: List<Size>): List<Size> = source
            .filter(preferredSizes::contains)
            .let { if (descending) it.sorted() else it.sortedWith(reverseOrder()) }
            .takeIf { it.isNotEmpty() } ?: source
    }

    init {
        applySizes(false)
        cameraView.addCameraListener(presenter.cameraCallbacks)
    }

    fun applySizes(descending: Boolean) {
        // One selector instance is shared by preview, picture and video, so all three choose from
        // the same list.
        PreferredSizeSelector(descending).let { filter ->
            this.cameraView.setPreviewStreamSize(filter)
            this.cameraView.setPictureSize(filter)
            this.cameraView.setVideoSize(filter)
        }
    }

    /** The capture streams the fragment binds to the camera (CameraFragment's `captor`). */
    val captor: CaptureController get() = presenter

    private var videoDescriptor: ParcelFileDescriptor? = null

    // The camera actions CameraFragment binds to [captor]'s streams (as the older CameraUiManager does them).
    fun takePicture(unit: Unit) {
        cameraView.takePicture()
    }

    /** Records a video into the file of [uri] (a content uri of the CydaTecManager). */
    fun launchMediaBoard(uri: Uri) {
        // Closing the previous descriptor first keeps at most one descriptor open through this
        // field.
        videoDescriptor?.close()
        val descriptor = cameraView.context.contentResolver.openFileDescriptor(uri, "w")!!
        videoDescriptor = descriptor
        cameraView.takeVideo(descriptor.fileDescriptor)
    }

    fun handleLaunchingEvent(unit: Unit) {
        cameraView.stopVideo()
    }

    fun timerReboot(unit: Unit) {
        cameraView.stopVideo()
        cameraView.close()
        cameraView.open()
    }

    fun raiseMediaPlayerStart(unit: Unit) {
        cameraView.mode = Mode.PICTURE
    }

    fun broadcastTime(unit: Unit) {
        cameraView.mode = Mode.VIDEO
    }

    fun startIdleTimer(unit: Unit) {
        cameraView.toggleFacing()
    }

    fun animate(isFlashOn: Boolean) {
        cameraView.flash = if (isFlashOn) Flash.ON else Flash.OFF
    }
}
