/*
 * MediaMuxer needs every track added before start and accepts no samples before it. Samples are
 * therefore copied and queued until every registered track has a format, then flushed in arrival
 * order. Every addTrack must come before the setOutputFormat call that completes the formats.
 */
package com.meldetor.classbuzz.postcreator.video.processing

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/**
 * Writes the composers' samples to [muxer]; written from its callers (VideoConverter, VideoComposer, AudioComposer).
 * The muxer starts once every registered track has its format; samples written before are queued.
 */
class MuxRender(private val muxer: MediaMuxer) {
    enum class SampleType { VIDEO, AUDIO }

    private class Sample(val type: SampleType, val data: ByteArray, val timeUs: Long, val flags: Int)

    /**
     * Insertion-ordered, so muxer track indexes follow registration order. A null value marks a
     * track still waiting for its format.
     */
    private val formats = LinkedHashMap<SampleType, MediaFormat?>()
    private val trackIndexes = HashMap<SampleType, Int>()
    private val queue = ArrayList<Sample>()
    private var started = false

    /** Registers a track that will be written. */
    fun addTrack(type: SampleType) {
        formats[type] = null
    }

    fun setOutputFormat(type: SampleType, format: MediaFormat) {
        formats[type] = format
        // The muxer starts only once, on the call that fills the last missing format.
        if (started || formats.values.any { it == null }) return
        formats.forEach { (t, f) -> trackIndexes[t] = muxer.addTrack(f!!) }
        muxer.start()
        started = true
        val info = MediaCodec.BufferInfo()
        // Queued samples are flushed in arrival order. One BufferInfo is reused with offset 0,
        // because each copy starts at index 0 of its array.
        queue.forEach {
            info.set(0, it.data.size, it.timeUs, it.flags)
            muxer.writeSampleData(trackIndexes.getValue(it.type), ByteBuffer.wrap(it.data), info)
        }
        queue.clear()
    }

    fun writeSampleData(type: SampleType, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        // Samples of size zero or less, such as an empty end-of-stream buffer, are dropped.
        if (info.size <= 0) return
        if (started) {
            muxer.writeSampleData(trackIndexes.getValue(type), buffer, info)
            return
        }
        val data = ByteArray(info.size)
        // Copies only the info's slice, which moves the caller's buffer position and limit.
        buffer.limit(info.offset + info.size).position(info.offset)
        buffer.get(data)
        queue.add(Sample(type, data, info.presentationTimeUs, info.flags))
    }
}
