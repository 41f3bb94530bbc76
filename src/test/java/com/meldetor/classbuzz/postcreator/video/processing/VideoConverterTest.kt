package com.meldetor.classbuzz.postcreator.video.processing

import com.meldetor.classbuzz.postcreator.video.VideoBitmapProvider
import com.meldetor.classbuzz.postcreator.video.VideoConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.AndroidHostRunner
import stubs.DeviceVideo

/** The transcoder's trim, on the device's video hardware as stubs/ models it (a frame is 16 bytes, 33 ms long). */
@RunWith(AndroidHostRunner::class)
@Config(shadows = [DeviceVideo.Extractor::class, DeviceVideo.Codec::class, DeviceVideo.Egl::class, DeviceVideo.EglExt::class])
class VideoConverterTest {

    /** The numbers of the frames that a video of [frames] numbered frames keeps through the converter. */
    private fun convert(frames: Int, trimStartMs: Long, trimEndMs: Long): List<Int> {
        // Installs the stubs video hardware before the files are written and converted.
        DeviceVideo.install()
        val input = File.createTempFile("input", ".mp4").apply {
            // Every byte of a frame holds that frame's number. For example, frame 2 is 16 bytes of
            // value 2, so numbers stay unique only below 256 frames.
            writeBytes(ByteArray(frames * DeviceVideo.FRAME_SIZE) { (it / DeviceVideo.FRAME_SIZE).toByte() })
        }
        val output = File.createTempFile("output", ".mp4")
        // No overlay bitmaps and no sound, so only the trim decides which frames are kept.
        VideoConverter(VideoBitmapProvider(emptyList()), VideoConfig(720, 720, trimStartMs = trimStartMs, trimEndMs = trimEndMs, isSoundOn = false))
            .magicWithVideo(input, output)
        // Each 16-byte chunk of the output is one frame, read back by its first byte.
        return output.readBytes().toList().chunked(DeviceVideo.FRAME_SIZE).map { it.first().toInt() }
    }

    @Test
    fun theTrimKeepsTheFramesFromItsStartToItsEndAndNeverEndsBeforeOneSecond() {
        // frame 15 starts just before 0.5 s, frame 45 just before 1.5 s
        assertEquals((16..45).toList(), convert(60, 500, 1500))
        // An end of 400 ms is raised to one second. Frame 30 starts at 990 ms and frame 31 at 1023
        // ms, so frames 0 to 30 are kept.
        assertEquals((0..30).toList(), convert(60, 0, 400))
    }
}
