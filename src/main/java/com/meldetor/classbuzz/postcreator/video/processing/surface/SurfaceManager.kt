package com.meldetor.classbuzz.postcreator.video.processing.surface

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLExt
import android.view.Surface
import com.meldetor.classbuzz.postcreator.video.BitmapProvider
import com.meldetor.classbuzz.postcreator.video.VideoConfig

/**
 * The GL link between the decoder and the encoder; written from its callers (VideoConverter, VideoComposer).
 * An EGL context draws on the encoder's [inputSurface]; the decoder renders into [outputSurface], whose frames
 * [VideoRenderer] draws with the [bitmapProvider] overlay.
 */
class SurfaceManager(
    private val inputSurface: Surface,
    bitmapProvider: BitmapProvider,
    videoWidth: Int,
    videoHeight: Int,
    rotationDegrees: Int,
    videoConfig: VideoConfig
) : SurfaceTexture.OnFrameAvailableListener {
    private val eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    private val eglContext: android.opengl.EGLContext
    private val eglSurface: android.opengl.EGLSurface
    private val renderer = VideoRenderer(bitmapProvider, videoConfig, rotationDegrees)
    private val surfaceTexture: SurfaceTexture
    private val frameLock = Object()
    private var frameAvailable = false

    /** The surface the decoder renders to. */
    val outputSurface: Surface

    init {
        val version = IntArray(2)
        check(EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) { "unable to initialize EGL14" }
        val configs = arrayOfNulls<EGLConfig>(1)
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
        )
        check(EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, IntArray(1), 0)) { "no EGL config" }
        eglContext = EGL14.eglCreateContext(
            eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], inputSurface, intArrayOf(EGL14.EGL_NONE), 0)
        check(EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) { "eglMakeCurrent failed" }
        renderer.surfaceCreated(videoWidth, videoHeight)
        surfaceTexture = SurfaceTexture(renderer.videoTextureId)
        surfaceTexture.setOnFrameAvailableListener(this)
        outputSurface = Surface(surfaceTexture)
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        synchronized(frameLock) {
            frameAvailable = true
            frameLock.notifyAll()
        }
    }

    /** Waits for the frame the decoder just released and latches it into the video texture. */
    fun awaitNewImage() {
        synchronized(frameLock) {
            val deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS
            while (!frameAvailable) {
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) throw RuntimeException("Surface frame wait timed out")
                frameLock.wait(left)
            }
            frameAvailable = false
        }
        renderer.checkGlError("before updateTexImage")
        surfaceTexture.updateTexImage()
    }

    /** Draws the latched frame and the overlay for [timeMs] on the encoder's surface. */
    fun drawImage(timeMs: Long) = renderer.renderFrame(surfaceTexture, timeMs)

    fun setPresentationTime(timeNs: Long) {
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, timeNs)
    }

    fun swapBuffers(): Boolean = EGL14.eglSwapBuffers(eglDisplay, eglSurface)

    fun release() {
        outputSurface.release()
        surfaceTexture.release()
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroySurface(eglDisplay, eglSurface)
        EGL14.eglDestroyContext(eglDisplay, eglContext)
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(eglDisplay)
        inputSurface.release()
    }

    private companion object {
        const val EGL_RECORDABLE_ANDROID = 0x3142
        const val FRAME_TIMEOUT_MS = 2500L
    }
}
