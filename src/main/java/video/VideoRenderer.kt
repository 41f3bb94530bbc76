/*
 * Turns an input video into the output file through VideoConverter. The converter's frames come
 * from the BitmapRenderer through the private FrameProvider, and its size, trim and sound settings
 * come from the background params. Progress is forwarded to progressListener. Setting canceled
 * stops the converter that convert stored.
 */
package video

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.background.VideoBackgroundParams
import com.meldetor.classbuzz.postcreator.video.BitmapProvider
import com.meldetor.classbuzz.postcreator.video.VideoConfig
import com.meldetor.classbuzz.postcreator.video.processing.VideoConverter
import renderer.BitmapRenderer
import java.io.File

/**
 * Renders a post video (written from its callers VideoStage, VideoConvertSource, PostRendererFactory, EditorViewModel):
 * runs postcreator's [VideoConverter] over the input video, drawing [bitmapRenderer]'s frames with [videoParams].
 */
class VideoRenderer(
    private val bitmapRenderer: BitmapRenderer,
    private val videoParams: VideoBackgroundParams,
    private val context: Context,
) {
    /**
     * Receives the converter's progress values unchanged.
     */
    interface ProgressListener {
        fun onProgress(value: Float)
    }

    var progressListener: ProgressListener? = null

    /**
     * Kept after convert builds it, so that setting canceled can stop it later.
     */
    private var converter: VideoConverter? = null

    /**
     * Setting canceled to true stops a converter that has already started, and makes any later
     * convert call return at once.
     */
    var canceled: Boolean = false
        set(value) {
            field = value
            if (value) converter?.forceStop()
        }

    fun convert(input: Uri, output: File) {
        // A render canceled before it starts creates no converter and writes no output.
        if (canceled) return
        val videoConfig = VideoConfig(
            outputWidth = videoParams.outputWidth,
            outputHeight = videoParams.outputHeight,
            trimStartMs = videoParams.trimStart,
            trimEndMs = videoParams.trimEnd,
            isSoundOn = videoParams.isSoundOn,
        )
        // The converter gets its frames through the adapter below and its settings from
        // videoConfig.
        val videoConverter = VideoConverter(FrameProvider(bitmapRenderer), videoConfig)
        videoConverter.callbacks = object : VideoConverter.Callbacks {
            override fun progress(progress: Float) {
                progressListener?.onProgress(progress)
            }
        }
        converter = videoConverter
        videoConverter.magicWithVideo(input = inputFile(input), output = output)
    }

    /** The converter reads a file: a content uri is copied to the cache first. */
    private fun inputFile(uri: Uri): File {
        // A uri with no scheme, or the file scheme, is used as a path directly.
        if (uri.scheme == null || uri.scheme == "file") return File(uri.path!!)
        // Other schemes are copied into a new temporary .mp4 file in the cache directory before
        // the converter reads it.
        val copy = File.createTempFile("video_input", ".mp4", context.cacheDir)
        context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy
    }

    /**
     * Adapts BitmapRenderer to the converter: each frame is rendered at its time, and a static
     * renderer is reported as a single bitmap.
     */
    private class FrameProvider(private val renderer: BitmapRenderer) : BitmapProvider {
        override fun getBitmapForFrame(timeMs: Long): Bitmap = renderer.render(timeMs)
        override val hasAnythingToDraw: Boolean get() = true
        override val isSingleBitmap: Boolean get() = renderer.isStatic
        override fun clear() = renderer.clear()
    }
}
