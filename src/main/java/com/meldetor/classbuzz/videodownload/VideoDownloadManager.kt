/*
 * Downloads videos by URL into an app-private folder and reuses a file as a cache while its
 * last-modified time is under two days old. A cache hit returns a single Cache result. Otherwise
 * any stale file is deleted and a Fetch request is queued through RxFetch, writing to that same
 * path. Each request is tagged with the video id, and the same tag filters the shared event
 * stream, so per-video events and progress reach the caller.
 */
package com.meldetor.classbuzz.videodownload

import android.content.Context
import arrow.core.Either
import arrow.core.right
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.RxExtensionsFilterInstanceClosure3
import com.meldetor.classbuzz.extensions.rx.mapRight
import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoDownloadManager @Inject constructor(
    @ForApplication private val context: Context,
    private val rxFetch: RxFetch,
    @NetworkScheduler private val networkScheduler: Scheduler
) {

    /**
     * Built on first use, so the folder is only created when a file path is first needed; mkdir's
     * result is ignored, which also covers the folder already existing.
     */
    private val folderPath by lazy {
        val filesDir = context.filesDir.absolutePath
        File(filesDir, FOLDER_NAME).let {
            it.mkdir()
            it.path
        }
    }

    private val downloadEvents: Flowable<Either<DefaultError, DownloadEvent>> =
        rxFetch.downloadEvents

    fun downloadEventsForVideo(videoId: String): Flowable<Either<DefaultError, DownloadEvent>> {
        // Uses the same tag that createRequest puts on the request, so only this video's download
        // events pass.
        return downloadEvents.filterByTag(getTag(videoId))
    }

    /**
     * Scales progress to a percentage, e.g. 0.42 becomes 42; toInt truncates, so 0.999 gives 99.
     */
    fun downloadProgress(videoId: String): Flowable<Int> {
        return downloadEventsForVideo(videoId)
            .onlySuccess()
            .filter(RxExtensionsFilterInstanceClosure3<DownloadEvent>(DownloadEvent.Progress::class.java))
            .map { it as DownloadEvent.Progress }
            .map { (it.progress * 100).toInt() }
    }

    /**
     * Download an Url address (video) into the given id
     * If the file already exists and happened less than two days ago it will do nothing
     */
    fun downloadVideo(
        urlAddress: String,
        videoId: String
    ): Flowable<Either<DefaultError, DownloadResult>> {
        val file = getFile(videoId)
        // A hit returns at once, with no network work and no download events for the caller.
        if (file.isValid()) {
            return Flowable.just(DownloadResult.Cache(file.path).right())
        }

        //We delete the cache, because the file will be replaced.
        if (file.exists()) {
            file.delete()
        }

        // The request targets the cache file's own path, so a finished download becomes the next
        // call's cache hit.
        val request = file.path.let {
            createRequest(urlAddress, it, videoId)
        }

        return rxFetch.enqueue(request)
            // A failed or cancelled download leaves a partial file, which must not be taken for a cached video
            .doOnNext { event -> if (event.fold({ true }, { it is DownloadEvent.Canceled })) file.delete() }
            .mapRight<DefaultError, DownloadEvent, DownloadResult> { DownloadResult.Download(it) }
            .subscribeOn(networkScheduler)
    }

    private fun createRequest(url: String, filePath: String, videoId: String): Request {
        return Request(url, filePath).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
            enqueueAction = EnqueueAction.REPLACE_EXISTING
            tag = getTag(videoId)
        }
    }

    private fun File.isValid(): Boolean {
        val exist = exists()
        // The age is measured from lastModified, e.g. a file written 47 hours ago is valid and one
        // written 49 hours ago is not.
        val notExpired = System.currentTimeMillis() - lastModified() < FILE_CACHE_TIME_MS
        return exist && notExpired
    }

    private fun getFile(id: String): File {
        val fileName = getFileName(id)
        return File(folderPath, fileName)
    }

    companion object {
        private const val FOLDER_NAME = "classbuzz-videos"
        private const val FILE_PREFIX = "background_video_"
        private const val TAG_PREFIX = "downloading_file_"

        /**
         * Two days is 172,800,000 ms.
         */
        private val FILE_CACHE_TIME_MS = TimeUnit.DAYS.toMillis(2)

        /**
         * For id "42" this gives "background_video_42.mp4".
         */
        private fun getFileName(id: String): String = "$FILE_PREFIX$id.mp4"

        private fun getTag(id: String): String = "$TAG_PREFIX$id"
    }

}
