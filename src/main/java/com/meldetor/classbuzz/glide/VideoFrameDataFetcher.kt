/*
 * Loads one video frame as a Bitmap for Glide, sized to the request's width and height. loadData
 * runs the whole fetch synchronously through getVideoThumb, which picks a MediaMetadataRetriever,
 * passes the extracted frame to the callback, and always ends by calling cleanup. A retriever
 * supplied by the VideoFrame is borrowed and never released here, while one the fetcher creates
 * itself is released by cleanup or cancel.
 */
package com.meldetor.classbuzz.glide

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.meldetor.classbuzz.extensions.logToCrashlytics
import com.meldetor.classbuzz.utils.VideoFrameFetcher

class VideoFrameDataFetcher(
    private val videoFrame: VideoFrame,
    private val width: Int,
    private val height: Int
) : DataFetcher<Bitmap> {

    private var mediaMetadataRetriever: MediaMetadataRetriever? = null
    /**
     * Fixed at construction: true means the VideoFrame's retriever is used, so cleanup and cancel
     * leave it open for later frames.
     */
    private val isRetrieverReusable = videoFrame.mediaMetadataRetriever != null

    override fun getDataClass() = Bitmap::class.java

    override fun cleanup() {
        if (!isRetrieverReusable) {
            mediaMetadataRetriever?.release()
        }
    }

    override fun getDataSource() = DataSource.REMOTE

    override fun cancel() {
        if (!isRetrieverReusable) {
            mediaMetadataRetriever?.release()
        }
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        getVideoThumb(callback)
    }

    private fun getVideoThumb(callback: DataFetcher.DataCallback<in Bitmap>) {
        val url = videoFrame.url
        // Null and empty URLs fail before the try block, so no retriever is created and cleanup is
        // not run.
        if (url.isNullOrEmpty()) {
            callback.onLoadFailed(IllegalArgumentException("video url cannot be empty"))
            return
        }
        try {
            mediaMetadataRetriever = videoFrame.mediaMetadataRetriever ?: MediaMetadataRetriever().apply {
                // Stored before the data source is set so that, if that call throws, the finally
                // block can still release the new retriever.
                this@VideoFrameDataFetcher.mediaMetadataRetriever = this
                setRemoteOrLocalDataSource(videoFrame.url)
            }
            callback.onDataReady(
                VideoFrameFetcher.getVideoFrameAt(
                    videoFrame.url,
                    videoFrame.frameAtUs,
                    width,
                    height,
                    mediaMetadataRetriever!!
                )
            )
        } catch (e: Exception) {
            callback.onLoadFailed(e)
            logToCrashlytics(
                "VideoThumbRetriever", "Error when fetching video thumb for $videoFrame", throwable = e
            )
        } finally {
            cleanup()
        }
    }

}
