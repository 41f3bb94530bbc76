package stubs

import android.graphics.Bitmap
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the native half of android-gif-drawable (`libpl_droidsonroids_gif.so`, built for the phone's ABI, which
 * the host's JVM can't load): Robolectric shadows of its loader and of GifInfoHandle's native calls, the ones the
 * app's GIF stickers reach, which hand the decoding on to Glide's GIF decoder (pure Java, served). A handle is the
 * index of its decoder.
 */
object DeviceGif {
    private val decoders = mutableListOf<StandardGifDecoder>()

    private fun decoder(handle: Long) = decoders[handle.toInt()]

    /** The time of one loop of the GIF (ms). */
    private val StandardGifDecoder.duration get() = (0 until frameCount).sumOf { getDelay(it) }

    /** Decodes frames up to the one shown at [timeMs] (looping) into [bitmap]. */
    private fun StandardGifDecoder.showAt(timeMs: Int, bitmap: Bitmap) {
        var left = timeMs % duration.coerceAtLeast(1)
        resetFrameIndex()
        advance()
        while (left >= getDelay(currentFrameIndex) && currentFrameIndex < frameCount - 1) {
            left -= getDelay(currentFrameIndex)
            advance()
        }
        draw(bitmap)
    }

    private fun StandardGifDecoder.draw(bitmap: Bitmap) {
        val frame = nextFrame ?: return
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        bitmap.setPixels(pixels, 0, frame.width, 0, 0, minOf(frame.width, bitmap.width), minOf(frame.height, bitmap.height))
    }

    private object Bitmaps : GifDecoder.BitmapProvider {
        override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
        override fun release(bitmap: Bitmap) {}
        override fun obtainByteArray(size: Int) = ByteArray(size)
        override fun release(bytes: ByteArray) {}
        override fun obtainIntArray(size: Int) = IntArray(size)
        override fun release(array: IntArray) {}
    }

    /** The library is the device's; there is nothing to load on the host. */
    @Implements(className = "pl.droidsonroids.gif.LibraryLoader", isInAndroidSdk = false)
    class Loader {
        companion object {
            @JvmStatic @Implementation fun loadLibrary() {}
        }
    }

    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    class Handle {
        companion object {
            @JvmStatic @Implementation
            fun openFile(path: String): Long = synchronized(decoders) {
                decoders += StandardGifDecoder(Bitmaps).apply { read(File(path).readBytes()) }
                decoders.size - 1L
            }

            @JvmStatic @Implementation fun getWidth(handle: Long) = decoder(handle).width
            @JvmStatic @Implementation fun getHeight(handle: Long) = decoder(handle).height
            @JvmStatic @Implementation fun getNumberOfFrames(handle: Long) = decoder(handle).frameCount
            @JvmStatic @Implementation fun getFrameDuration(handle: Long, index: Int) = decoder(handle).getDelay(index)
            @JvmStatic @Implementation fun getDuration(handle: Long) = decoder(handle).duration

            /** Shows the next frame; the delay until the one after it. */
            @JvmStatic @Implementation
            fun renderFrame(handle: Long, bitmap: Bitmap): Long = decoder(handle).run {
                advance()
                draw(bitmap)
                nextDelay.toLong()
            }

            @JvmStatic @Implementation
            fun seekToTime(handle: Long, timeMs: Int, bitmap: Bitmap) = decoder(handle).showAt(timeMs, bitmap)
        }
    }
}
