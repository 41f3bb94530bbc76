package com.meldetor.classbuzz.postcreator.video.processing

import android.media.MediaCodec
import android.media.MediaExtractor
import com.meldetor.classbuzz.postcreator.video.processing.surface.SurfaceManager

/**
 * The video pipeline of the converter: extractor -> [decoder] -> [surfaceManager] (draws the frame with the overlay)
 * -> [encoder] -> [muxRender], between [trimStartUs] and [trimEndUs] (negative: to the end). Written from its caller
 * (VideoConverter); the codecs come configured and started.
 */
class VideoComposer(
    private val extractor: MediaExtractor,
    private val trackIndex: Int,
    private val decoder: MediaCodec,
    private val encoder: MediaCodec,
    private val surfaceManager: SurfaceManager,
    private val muxRender: MuxRender,
    private val trimStartUs: Long,
    private val trimEndUs: Long
) {
    private val bufferInfo = MediaCodec.BufferInfo()
    private var extractorDone = false
    private var decoderDone = false

    var isFinished = false
        private set

    /** Output time of the last sample written to the muxer. */
    var writtenPresentationTimeUs = 0L
        private set

    init {
        muxRender.addTrack(MuxRender.SampleType.VIDEO)
        if (trimStartUs > 0) extractor.seekTo(trimStartUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
    }

    /** Moves every stage as far as it can without waiting; true when anything moved. */
    fun stepPipeline(): Boolean {
        var busy = false
        while (true) {
            val state = drainEncoder()
            if (state == NONE) break
            busy = true
        }
        while (true) {
            val state = drainDecoder()
            if (state != NONE) busy = true
            if (state != RETRY) break
        }
        while (drainExtractor() != NONE) busy = true
        return busy
    }

    private fun drainExtractor(): Int {
        val sampleTrack = extractor.sampleTrackIndex
        if (extractorDone) {
            // keep the shared extractor moving for the audio track
            if (sampleTrack != trackIndex) return NONE
            extractor.advance()
            return CONSUMED
        }
        if (sampleTrack >= 0 && sampleTrack != trackIndex) return NONE
        val index = decoder.dequeueInputBuffer(0)
        if (index < 0) return NONE
        if (sampleTrack < 0 || (trimEndUs > 0 && extractor.sampleTime > trimEndUs)) {
            extractorDone = true
            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            return NONE
        }
        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
        decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
        extractor.advance()
        return CONSUMED
    }

    private fun drainDecoder(): Int {
        if (decoderDone) return NONE
        val index = decoder.dequeueOutputBuffer(bufferInfo, 0)
        when (index) {
            MediaCodec.INFO_TRY_AGAIN_LATER -> return NONE
            MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> return RETRY
        }
        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            encoder.signalEndOfInputStream()
            decoderDone = true
            bufferInfo.size = 0
        }
        // frames decoded from the sync frame before the trim start are dropped
        val render = bufferInfo.size > 0 && bufferInfo.presentationTimeUs >= trimStartUs
        decoder.releaseOutputBuffer(index, render)
        if (render) {
            val outputTimeUs = bufferInfo.presentationTimeUs - trimStartUs
            surfaceManager.awaitNewImage()
            surfaceManager.drawImage(outputTimeUs / 1000)
            surfaceManager.setPresentationTime(outputTimeUs * 1000)
            surfaceManager.swapBuffers()
        }
        return CONSUMED
    }

    private fun drainEncoder(): Int {
        if (isFinished) return NONE
        val index = encoder.dequeueOutputBuffer(bufferInfo, 0)
        when (index) {
            MediaCodec.INFO_TRY_AGAIN_LATER -> return NONE
            MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                muxRender.setOutputFormat(MuxRender.SampleType.VIDEO, encoder.outputFormat)
                return RETRY
            }
            MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> return RETRY
        }
        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            isFinished = true
            bufferInfo.set(0, 0, 0, bufferInfo.flags)
        }
        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
            // the config data is in the output format already
            encoder.releaseOutputBuffer(index, false)
            return RETRY
        }
        if (bufferInfo.size > 0) {
            muxRender.writeSampleData(MuxRender.SampleType.VIDEO, encoder.getOutputBuffer(index)!!, bufferInfo)
            writtenPresentationTimeUs = bufferInfo.presentationTimeUs
        }
        encoder.releaseOutputBuffer(index, false)
        return CONSUMED
    }

    private companion object {
        const val NONE = 0
        const val RETRY = 1
        const val CONSUMED = 2
    }
}
