/*
 * Drives the builder's camera screen under Robolectric. It opens the screen from the camera roll
 * tab's button, then plays the camera engine's callbacks through reflection, since the host camera
 * never takes a picture or records on its own. The photo and video tests feed those callbacks with
 * result objects built by reflection. They press the preview's save or back, then check what
 * reaches the builder and the DeviceMediaStore provider. openCamera must run first: it grants
 * permissions, registers and clears the media store, and keeps the opened screen in a field so the
 * @After method can destroy its camera.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import app.mediapicker.CameraRollTabFragment
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.DeviceMediaStore
import com.meldetor.classbuzz.view.builder.openBlankBuilder
import com.meldetor.classbuzz.view.builder.page
import com.meldetor.classbuzz.view.builder.releasePlayers
import com.otaliastudios.cameraview.CameraView
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidHostRunner
import stubs.DeviceVideo
import org.robolectric.annotation.Config

@RunWith(AndroidHostRunner::class)
class CameraTest {
    companion object {
        /**
         * The method only reads apiServer, so its one effect is whatever evaluating that property
         * does, once per class and before any test runs.
         */
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    /** The camera's engine reports to the view as it does on a device (Robolectric's camera has no preview to work from). */
    private fun CameraView.engineReports(event: String, vararg results: Any) {
        // mCameraCallbacks is private in CameraView, so it is read through reflection after
        // setAccessible.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(this)
        // single() finds the one public method of the Callback interface named event and throws if
        // there are none or several, so event must name a method without overloads; results are
        // spread as that method's arguments in order.
        com.otaliastudios.cameraview.engine.CameraEngine.Callback::class.java.methods.single { it.name == event }.invoke(callbacks, *results)
    }

    /**
     * The result's nested Stub class has no public constructor, so its declared no-argument one is
     * made accessible; for example "PictureResult" loads PictureResult$Stub from the library's
     * package.
     */
    private fun resultStub(result: String): Any = Class.forName("com.otaliastudios.cameraview.$result\$Stub").getDeclaredConstructor()
        .apply { isAccessible = true }.newInstance()

    /**
     * Null until openCamera sets it; JUnit makes a new test instance for each test, so it only
     * ever holds that test's camera.
     */
    private var camera: CameraActivity? = null

    /** The test's camera and players are let go, as leaving the screens does (a camera that fails to open retries without end). */
    @After
    fun releaseCamera() {
        // Each ?. skips the destroy when the test never opened a camera or its view is gone.
        camera?.findViewById<CameraView>(R.id.builder_camera)?.destroy()
        releasePlayers()
    }

    /** The builder's camera, as its camera roll tab's button opens it. */
    private fun openCamera(): Pair<BuilderActivity, CameraActivity> {
        // Both permissions are granted before the screen starts, so the same setup serves the
        // photo tests and the video test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Media store inserts made by the app resolve to DeviceMediaStore from here on.
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        // saved outlives a single test, so it is emptied here; the tests count its entries from
        // zero.
        DeviceMediaStore.saved.clear()
        val builder = openBlankBuilder()
        builder.page<CameraRollTabFragment>().requireView().findViewById<View>(R.id.builder_camera_roll_fab)!!.performClick()
        // single() asserts that the button opened exactly one new screen.
        return builder to (followScreens(null, 1000).single() as CameraActivity).also { camera = it }
    }

    /** The builder's camera, a photo taken and its preview shown. */
    private fun takePhoto(): Pair<BuilderActivity, CameraActivity> {
        val (builder, camera) = openCamera()
        camera.findViewById<View>(R.id.builder_camera_take_photo)!!.performClick()
        followScreens(null, 500)
        // A 30×30 blank bitmap encoded as PNG gives a decodable photo; PNG is lossless, so the
        // quality of 100 has no effect.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shot = resultStub("PictureResult")
        // The stub's public data field carries the encoded bytes as the engine would deliver them.
        shot.javaClass.getField("data").set(shot, photo.toByteArray())
        camera.findViewById<CameraView>(R.id.builder_camera)!!.engineReports("dispatchOnPictureTaken", shot)
        followScreens(null, 1000)
        assertTrue(camera.supportFragmentManager.fragments.last() is CameraPreviewFragment)
        return builder to camera
    }

    @Test
    fun aPhotoTakenWithTheCameraBecomesTheBackground() {
        val (builder, camera) = takePhoto()
        camera.findViewById<View>(R.id.camera_preview_save)!!.performClick()
        followScreens(null, 3000)
        // Save finishes the camera screen with RESULT_OK, and the builder receives that result on
        // the next line.
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // the builder gets the camera's result as Android hands it back
        shadowOf(builder).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        followScreens(null, 2000)
        assertTrue(builder.findViewById<View>(R.id.builder_bg_image)!!.isShown)
        // the photo used stays on the device
        assertEquals(1, DeviceMediaStore.saved.size)
    }

    @Test
    fun aPhotoLeftInThePreviewIsRemovedFromTheDevice() {
        val (_, camera) = takePhoto()
        assertEquals(1, DeviceMediaStore.saved.size)
        camera.findViewById<View>(R.id.camera_preview_back)!!.performClick()
        followScreens(null, 2000)
        // Going back from the preview deletes the photo's media store entry, so the count drops
        // from 1 to 0.
        assertEquals(0, DeviceMediaStore.saved.size)
    }

    @Test
    @Config(shadows = [DeviceVideo.Codec::class])
    fun aVideoRecordedWithTheCameraBecomesTheBackgroundWithItsTrimButton() {
        // Runs before the camera opens, so the video shadow is in place when recording starts.
        DeviceVideo.install()
        val (builder, camera) = openCamera()
        camera.findViewById<View>(R.id.builder_camera_switch_to_video)!!.performClick()
        followScreens(null, 500)
        camera.findViewById<View>(R.id.builder_camera_start_stop_video)!!.performClick()
        followScreens(null, 1000)
        // the recording goes to a new video of the media store
        assertEquals("video/mp4", DeviceMediaStore.types[DeviceMediaStore.saved.keys.single()])
        val cameraView = camera.findViewById<CameraView>(R.id.builder_camera)!!
        // Recording is reported as started only once the media store entry asserted above exists.
        cameraView.engineReports("dispatchOnVideoRecordingStart")
        // The entry's backing file gets real MP4 bytes, so the preview and the builder have a
        // video to read.
        DeviceMediaStore.saved.values.single().writeBytes(DeviceVideo.mp4(3, 1000))
        followScreens(null, 1000)
        camera.findViewById<View>(R.id.builder_camera_start_stop_video)!!.performClick()
        followScreens(null, 1000)
        // The finished recording is reported with an empty VideoResult stub.
        cameraView.engineReports("dispatchOnVideoTaken", resultStub("VideoResult"))
        followScreens(null, 1500)
        assertTrue(camera.findViewById<View>(R.id.camera_preview_video)!!.isShown)
        camera.findViewById<View>(R.id.camera_preview_save)!!.performClick()
        followScreens(null, 3000)
        shadowOf(builder).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        followScreens(null, 2000)
        assertTrue(builder.findViewById<View>(R.id.builder_bg_video)!!.isShown)
        assertTrue(builder.findViewById<View>(R.id.builder_video_trim_btn)!!.isShown)
    }
}
