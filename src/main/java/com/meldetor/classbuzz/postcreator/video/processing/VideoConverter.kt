package com.meldetor.classbuzz.postcreator.video.processing

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.extensions.logToCrashlytics
import com.meldetor.classbuzz.extensions.millisToMicro
import com.meldetor.classbuzz.postcreator.video.BitmapProvider
import com.meldetor.classbuzz.postcreator.video.VideoConfig
import com.meldetor.classbuzz.postcreator.video.processing.surface.SurfaceManager
import com.meldetor.classbuzz.utils.VersionUtils
import java.io.File
import java.io.FileInputStream
import kotlin.math.max
import kotlin.math.min

/**
 * Main class responsible for handling video processing by taking the input file [input] and giving
 * the converted file in [output].
 *
 * Processing is done using MediaCodec encoding/decoding, we will use native Android components
 * to do that.
 *
 * Currently, this implementation only handles one video and one audio track in mp4 format.
 */
class VideoConverter(
    private val bitmapProvider: BitmapProvider,
    private val videoConfig: VideoConfig
) {
    companion object {
        private const val TAG = "VideoConverter"
        private const val SLEEP_TO_WAIT_TRACK_TRANSCODERS: Long = 10

        private const val DEFAULT_BITRATE = 1024 * 2048 // 1k * 2k bits/s
        private const val MINIMUM_VIDEO_TRIM_US = 1000 * 1000L
    }

    var callbacks: Callbacks? = null

    private var forceStop = false

    fun forceStop() {
        forceStop = true
        log(TAG, "Force stop")
    }

    fun magicWithVideo(input: File, output: File) {
        var mediaExtractor: MediaExtractor? = null
        var muxer: MediaMuxer? = null
        var decoder: MediaCodec? = null
        var encoder: MediaCodec? = null
        var surfaceManager: SurfaceManager? = null
        var audioComposer: AudioComposer? = null
        forceStop = false
        val inputFileDescriptor = FileInputStream(input.path)
        try {
            mediaExtractor = MediaExtractor()
            mediaExtractor.setDataSource(inputFileDescriptor.fd)
            val videoIndex: Int = mediaExtractor.getVideoTrackIndex()
            val audioIndex: Int =
                mediaExtractor.getAudioTrackIndex(videoIndex)

            val includeSound = videoConfig.isSoundOn && audioIndex >= 0

            mediaExtractor.selectTrack(videoIndex)
            if (includeSound) {
                mediaExtractor.selectTrack(audioIndex)
            }

            val outputFormat: MediaFormat = MediaExtractorUtils.createVideoOutputFormatForAvailableEncoders(
                DEFAULT_BITRATE,
                videoConfig.outputWidth,
                videoConfig.outputHeight
            )

            encoder = createEncoder(outputFormat)

            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)

            // Obtain the video input format
            val inputVideoTrackFormat = mediaExtractor.getTrackFormat(videoIndex)

            // Get data from the input video format
            val metaData: TrackMetaData =
                getTrackMetaData(inputVideoTrackFormat)

            surfaceManager = SurfaceManager(
                encoder.createInputSurface(),
                bitmapProvider,
                metaData.width,
                metaData.height,
                getVideoRotationInDegrees(input),
                videoConfig
            )

            encoder.start()

            clearRotationOnLollipop(inputVideoTrackFormat)

            decoder = MediaCodec.createDecoderByType(metaData.mimeType)
            decoder.configure(inputVideoTrackFormat, surfaceManager.outputSurface, null, 0)

            decoder.start()

            muxer = MediaMuxer(
                output.getPath(),
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
            )
            val muxRender = MuxRender(muxer)
            val trimStartUs = trimStartUs()
            val trimEndUs = trimEndUs()
            val videoComposer = VideoComposer(
                mediaExtractor,
                videoIndex,
                decoder,
                encoder,
                surfaceManager,
                muxRender,
                trimStartUs,
                trimEndUs
            )

            if (includeSound) {
                audioComposer =
                    AudioComposer(
                        mediaExtractor,
                        muxRender,
                        audioIndex,
                        trimStartUs,
                        trimEndUs
                    )
            }

            runPipelines(videoComposer, audioComposer, metaData.durationsUs)
        } catch (e: Exception) {
            throw VideoProcessingException(e, input.absolutePath, output.absolutePath)
        } finally {
            clear(surfaceManager, encoder, muxer, decoder, mediaExtractor, inputFileDescriptor)
        }
    }

    private fun runPipelines(
        videoComposer: VideoComposer,
        audioComposer: AudioComposer?,
        durationUs: Long
    ) {
        while (!(videoComposer.isFinished && isAudioFinished(audioComposer)) && !forceStop) {
            // The audio pipeline is only stepped when the video pipeline made no progress
            val stepped: Boolean =
                videoComposer.stepPipeline() || (audioComposer != null && audioComposer.stepPipeline())
            notifyProgress(videoComposer, durationUs)
            if (!stepped) {
                // Wait since encoders are running to get more data
                try {
                    Thread.sleep(SLEEP_TO_WAIT_TRACK_TRANSCODERS)
                } catch (e: InterruptedException) {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Trims the starting point of the video with microsecond accuracy.
     */
    private fun trimStartUs(): Long {
        return millisToMicro(videoConfig.trimStartMs)
    }

    /**
     * Trims the ending point of the video with microsecond accuracy.
     * If there is no valid trimEndMs when this function is called, a negative number is returned.
     */
    private fun trimEndUs(): Long {
        return if (videoConfig.trimEndMs <= 0) {
            -1
        } else {
            // Never end before [MINIMUM_VIDEO_TRIM_US]
            max(MINIMUM_VIDEO_TRIM_US, millisToMicro(videoConfig.trimEndMs))
        }
    }

    private fun notifyProgress(videoComposer: VideoComposer, durationsUs: Long) {
        if (durationsUs > 0) {
            val progress =
                if (videoComposer.isFinished) 1.0 else min(1.0, videoComposer.writtenPresentationTimeUs.toDouble() / durationsUs)
            callbacks?.progress(progress.toFloat())
        }
    }

    private fun isAudioFinished(audioComposer: AudioComposer?): Boolean {
        return audioComposer == null || audioComposer.isFinished
    }

    private fun getVideoRotationInDegrees(inputFile: File): Int {
        val retriever: MediaMetadataRetriever
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(inputFile.path)
        } catch (e: Exception) {
            logToCrashlytics(TAG, "Cannot parse rotation", e)
            return 0
        }
        try {
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
        } catch (e: Exception) {
            logToCrashlytics(TAG, "Cannot parse rotation", e)
        } finally {
            retriever.release()
        }
        return 0
    }

    /**
     * Gets the encoder for the specified format.
     *
     * On Lollipop and above the encoder name is looked up in [MediaCodecList], otherwise
     * the encoder is created from the mime type of the format.
     *
     * @param outputFormat to use for creating the encoder (different SDK versions have different behaviour)
     */
    private fun createEncoder(outputFormat: MediaFormat): MediaCodec {
        val mimeType = outputFormat.getString(MediaFormat.KEY_MIME)
        log(TAG, "Creating encoder for mimeType: $mimeType")
        return if (VersionUtils.isAtLeastLollipop()) {
            val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS)
            val encoderName: String? = betterFindEncoderForFormat(
                mediaCodecList,
                outputFormat
            )

            if (encoderName == null) {
                throw VideoNotSupported(
                    "Codec not found for type: $mimeType and format: $outputFormat"
                )
            }

            // We have a valid encoder name from MediaCodecList
            MediaCodec.createByCodecName(encoderName)
        } else {
            // MediaCodecList(int) needs Lollipop, so the encoder is picked by mime type
            MediaCodec.createEncoderByType(mimeType!!)
        }
    }

    private fun clear(
        surfaceManager: SurfaceManager?,
        encoder: MediaCodec?,
        muxer: MediaMuxer?,
        decoder: MediaCodec?,
        mediaExtractor: MediaExtractor?,
        fileInputStream: FileInputStream
    ) {
        surfaceManager?.release()
        bitmapProvider.clear()
        fileInputStream.close()
        try {
            mediaExtractor?.release()
            encoder?.stop()
            muxer?.stop()
            decoder?.stop()
        } catch (e: java.lang.IllegalStateException) {
            log(TAG, "Clear failed: $e")
        }
        try {
            encoder?.release()
            muxer?.release()
            decoder?.release()
        } catch (e: java.lang.IllegalStateException) {
            log(TAG, "Clear failed: $e")
        }
    }

    interface Callbacks {
        fun progress(progress: Float)
    }
}
