package com.meldetor.classbuzz.postcreator.video.processing

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.nio.ByteBuffer

/**
 * Copies the audio track [trackIndex] of [extractor] as is (no re-encoding) between [trimStartUs] and
 * [trimEndUs] (negative: to the end); written from its caller (VideoConverter).
 */
class AudioComposer(
    private val extractor: MediaExtractor,
    private val muxRender: MuxRender,
    private val trackIndex: Int,
    private val trimStartUs: Long,
    private val trimEndUs: Long
) {
    private val format: MediaFormat = extractor.getTrackFormat(trackIndex)
    private val buffer: ByteBuffer = ByteBuffer.allocateDirect(
        if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else DEFAULT_BUFFER_SIZE
    )
    private val bufferInfo = MediaCodec.BufferInfo()

    var isFinished = false
        private set

    init {
        muxRender.addTrack(MuxRender.SampleType.AUDIO)
        muxRender.setOutputFormat(MuxRender.SampleType.AUDIO, format)
    }

    /** Copies one sample; false when the extractor's current sample is not this track's. */
    fun stepPipeline(): Boolean {
        val sampleTrack = extractor.sampleTrackIndex
        if (isFinished) {
            // keep the shared extractor moving for the video track
            if (sampleTrack != trackIndex) return false
            extractor.advance()
            return true
        }
        if (sampleTrack >= 0 && sampleTrack != trackIndex) return false
        val timeUs = extractor.sampleTime
        if (sampleTrack < 0 || (trimEndUs > 0 && timeUs > trimEndUs)) {
            isFinished = true
            return true
        }
        if (timeUs >= trimStartUs) {
            buffer.clear()
            val size = extractor.readSampleData(buffer, 0)
            val keyFrame = extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0
            bufferInfo.set(0, size, timeUs - trimStartUs, if (keyFrame) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
            muxRender.writeSampleData(MuxRender.SampleType.AUDIO, buffer, bufferInfo)
        }
        extractor.advance()
        return true
    }

    private companion object {
        const val DEFAULT_BUFFER_SIZE = 256 * 1024
    }
}
