package stubs

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaFormat
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.os.Message
import android.view.Surface
import java.io.FileDescriptor
import java.io.FileInputStream
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowEGL14
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSurface
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-in for the phone's video hardware, which Robolectric doesn't emulate in full: its H.264 decoder and encoder,
 * the GL surfaces between them and the mp4 demuxer. A plain model, enough for the app's transcoder to run: a video
 * file is one track of [FRAME_SIZE]-byte frames; the decoder shows each frame on its output surface, the GL draws
 * the frame last shown on the encoder's input surface when it swaps, and the encoder hands it on as it is. So a
 * video that goes through the app's pipeline comes out with the same bytes. Installed by [install], with the shadows
 * below given to Robolectric.
 */
object DeviceVideo {
    const val FRAME_SIZE = 16
    const val FRAME_US = 33_333L
    private const val ENCODER = "standin.avc.encoder"
    private const val DECODER = "standin.avc.decoder"

    /** The frame last shown on a decoder's output surface. */
    @Volatile private var shownFrame = ByteArray(0)
    /** The encoder whose input surface the GL draws on, and the time given to the next frame (ns). */
    @Volatile private var encoder: MediaCodec? = null
    @Volatile private var presentationTimeNs = 0L

    fun install() {
        shownFrame = ByteArray(0)
        encoder = null
        // the app's transcoder asks for a decoder by type, the player for one the codec list names
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(FRAME_SIZE, FRAME_SIZE, Decoder()))
        ShadowMediaCodec.addDecoder(DECODER, ShadowMediaCodec.CodecConfig(FRAME_SIZE, FRAME_SIZE, Decoder()))
        ShadowMediaCodec.addEncoder(ENCODER, ShadowMediaCodec.CodecConfig(FRAME_SIZE, FRAME_SIZE) { input, output -> output.put(input) })
        listOf(ENCODER, DECODER).forEach { name ->
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(name == ENCODER).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(name == ENCODER)
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface))
                    .setProfileLevels(listOf(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline)
                        .map { MediaCodecInfo.CodecProfileLevel().apply { profile = it; level = MediaCodecInfo.CodecProfileLevel.AVCLevel41 } }
                        .toTypedArray())
                    .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 720)).build()).build())
        }
    }

    /**
     * A phone's video file as the app's player (ExoPlayer, which reads the container itself) takes it: an mp4 of one
     * 64x64 H.264 track of [count] [FRAME_SIZE]-byte frames, [frameMs] apart. The demuxer above reads any file as frames.
     */
    fun mp4(count: Int, frameMs: Int): ByteArray {
        fun box(type: String, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0), ByteArray::plus)
            return ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        }
        fun ints(vararg values: Int) = ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()
        fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
        val durationMs = count * frameMs
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val sps = bytes(0x67, 0x42, 0xC0, 0x1E, 0xDA, 0x10, 0x99) // baseline, 4x4 macroblocks
        val pps = bytes(0x68, 0xCE, 0x3C, 0x80)
        val avcC = box("avcC", bytes(1, 0x42, 0xC0, 0x1E, 0xFF, 0xE1, 0, sps.size), sps, bytes(1, 0, pps.size), pps)
        val avc1 = box("avc1", ByteArray(6), bytes(0, 1), ByteArray(16), bytes(0, 64, 0, 64), ints(0x480000, 0x480000, 0),
            bytes(0, 1), ByteArray(32), bytes(0, 0x18, 0xFF, 0xFF), avcC)
        val samples = (0 until count).map { frame -> ints(FRAME_SIZE - 4) + bytes(0x65) + ByteArray(FRAME_SIZE - 5) { frame.toByte() } }
        fun moov(mdatOffset: Int) = box("moov",
            box("mvhd", ints(0, 0, 0, 1000, durationMs, 0x10000), bytes(1, 0), ByteArray(10), matrix, ByteArray(24), ints(2)),
            box("trak",
                box("tkhd", ints(7, 0, 0, 1, 0, durationMs, 0, 0, 0, 0), matrix, ints(64 shl 16, 64 shl 16)),
                box("mdia",
                    box("mdhd", ints(0, 0, 0, 1000, durationMs, 0)),
                    box("hdlr", ints(0, 0), "vide".toByteArray(), ByteArray(13)),
                    box("minf", box("stbl",
                        box("stsd", ints(0, 1), avc1),
                        box("stts", ints(0, 1, count, frameMs)),
                        box("stsc", ints(0, 1, 1, count, 1)),
                        box("stsz", ints(0, 0, count), *samples.map { ints(it.size) }.toTypedArray()),
                        box("stco", ints(0, 1, mdatOffset)))))))
        val ftyp = box("ftyp", "isom".toByteArray(), ints(0), "isom".toByteArray())
        val mdatOffset = ftyp.size + moov(0).size + 8
        return ftyp + moov(mdatOffset) + box("mdat", *samples.toTypedArray())
    }

    /** Decodes a frame as it is; a frame released to render is shown on the surface it was configured with. */
    private class Decoder : ShadowMediaCodec.CodecConfig.Codec {
        private var surface: Surface? = null

        override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
            this.surface = surface
        }

        override fun process(input: ByteBuffer, output: ByteBuffer) {
            output.put(input)
        }

        /** The frame is drawn into the surface's texture, whose listener hears of it. */
        fun show(frame: ByteArray) {
            shownFrame = frame
            val texture = surface?.let { Shadow.extract<ShadowSurface>(it).surfaceTexture } ?: return
            ReflectionHelpers.getField<android.os.Handler?>(texture, "mOnFrameAvailableHandler")?.handleMessage(Message())
        }
    }

    /** The demuxer: a file is one video track of [FRAME_SIZE]-byte frames, [FRAME_US] apart. */
    @Implements(MediaExtractor::class)
    class Extractor {
        private var frames = ByteArray(0)
        private var position = 0
        private var selected = false

        @Implementation protected fun setDataSource(fd: FileDescriptor) { frames = FileInputStream(fd).readBytes() }
        @Implementation protected fun getTrackCount() = 1
        @Implementation protected fun getTrackFormat(index: Int): MediaFormat =
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 720).apply {
                setLong(MediaFormat.KEY_DURATION, (frames.size + FRAME_SIZE - 1) / FRAME_SIZE * FRAME_US)
            }
        @Implementation protected fun selectTrack(index: Int) { selected = true }
        @Implementation protected fun getSampleTrackIndex() = if (selected && position < frames.size) 0 else -1
        @Implementation protected fun getSampleTime() = if (position < frames.size) position / FRAME_SIZE * FRAME_US else -1
        @Implementation protected fun getSampleFlags() = MediaExtractor.SAMPLE_FLAG_SYNC
        @Implementation protected fun seekTo(timeUs: Long, mode: Int) { position = (timeUs / FRAME_US).toInt() * FRAME_SIZE }
        @Implementation protected fun advance(): Boolean { position += FRAME_SIZE; return position < frames.size }
        @Implementation protected fun release() {}

        @Implementation
        protected fun readSampleData(buffer: ByteBuffer, offset: Int): Int {
            if (position >= frames.size) return -1
            val size = minOf(FRAME_SIZE, frames.size - position)
            buffer.clear().position(offset)
            buffer.put(frames, position, size).limit(offset + size).position(offset)
            return size
        }
    }

    /** The media retriever, whose frames come out as blank pictures of the size asked for (Robolectric's has none). */
    @Implements(MediaMetadataRetriever::class)
    class Retriever : ShadowMediaMetadataRetriever() {
        @Implementation
        override fun getScaledFrameAtTime(timeUs: Long, option: Int, width: Int, height: Int): Bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /** A codec's input surface and its end of stream, which Robolectric's codec doesn't have. */
    @Implements(MediaCodec::class)
    class Codec : ShadowMediaCodec() {
        @RealObject private lateinit var codec: MediaCodec

        @Implementation
        protected fun createInputSurface(): Surface = Surface(SurfaceTexture(0)).also { encoder = codec }

        @Implementation
        protected fun signalEndOfInputStream() = queue(ByteArray(0), MediaCodec.BUFFER_FLAG_END_OF_STREAM)

        @Implementation
        override fun releaseOutputBuffer(index: Int, render: Boolean) {
            val frame = codec.getOutputBuffer(index)!!.let { ByteArray(it.remaining()).also { bytes -> it.duplicate().get(bytes) } }
            super.releaseOutputBuffer(index, render)
            if (render) (ReflectionHelpers.getField<Any>(this, "fakeCodec") as? Decoder)?.show(frame)
        }

        fun queue(frame: ByteArray, flags: Int) {
            val index = codec.dequeueInputBuffer(-1)
            codec.getInputBuffer(index)!!.put(frame)
            codec.queueInputBuffer(index, 0, frame.size, presentationTimeNs / 1000, flags)
        }
    }

    /** Swapping the GL's buffers hands the frame drawn on the encoder's input surface to the encoder. */
    @Implements(EGL14::class)
    class Egl : ShadowEGL14() {
        companion object {
            @JvmStatic @Implementation(methodName = "eglSwapBuffers")
            fun swapBuffers(display: EGLDisplay, surface: EGLSurface): Boolean {
                encoder?.let { Shadow.extract<Codec>(it).queue(shownFrame, 0) }
                return true
            }
        }
    }

    @Implements(EGLExt::class)
    class EglExt {
        companion object {
            @JvmStatic @Implementation
            fun eglPresentationTimeANDROID(display: EGLDisplay, surface: EGLSurface, timeNs: Long): Boolean {
                presentationTimeNs = timeNs
                return true
            }
        }
    }
}
