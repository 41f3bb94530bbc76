/*
 * Extracts one video frame as a bitmap for Glide. loadData uses the frame's own retriever if it
 * has one. Otherwise it creates a retriever, stores it in the field and points it at the URL.
 * extractFrame then produces the bitmap for the callback, and every attempt ends in cleanup, which
 * releases only a retriever created here.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.image.extractFrame
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.meldetor.classbuzz.utils.Logger
import com.bumptech.glide.load.DataSource

class VideoThumbFetcher(private val context: Context, private val videoFrame: VideoFrame, private val width: Int, private val height: Int) : DataFetcher<Bitmap> {
    private var retriever: MediaMetadataRetriever? = null
    // A retriever supplied with the frame belongs to the caller and is never released here.
    private val hasPrebuiltRetriever = videoFrame.mediaMetadataRetriever != null

    override fun cleanup() {
        if (!hasPrebuiltRetriever)
            retriever?.release()
    }

    override fun cancel() {
        if (!hasPrebuiltRetriever)
            retriever?.release()
    }

    /**
     * Reports REMOTE for every frame, including local sources.
     */
    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        val url = videoFrame.url
        // A null or empty URL fails at once, before any retriever is created.
        if (!url.isNullOrEmpty()) {
            try {
                val retriever = videoFrame.mediaMetadataRetriever ?: MediaMetadataRetriever().apply {
                    this@VideoThumbFetcher.retriever = this
                    setDataSourceFrom(context, videoFrame.url)
                }
                val bitmap = extractFrame(url, videoFrame.frameAtUs, width, height, retriever)
                callback.onDataReady(bitmap)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                Logger.log("VideoThumbRetriever", "Error when fetching video thumb for $videoFrame", e)
            } finally {
                cleanup()
            }
        } else {
            callback.onLoadFailed(IllegalArgumentException("video url cannot be empty"))
        }
    }
}
