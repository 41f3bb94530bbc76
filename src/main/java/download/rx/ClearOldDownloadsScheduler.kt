/*
 * Serves background videos from a local cache directory, downloading through RxFetch when no fresh
 * copy exists. On construction it also queues a one-time background job if a legacy video
 * directory is present. downloadVideo either returns a single cache event, or merges the shared
 * RxFetch event stream, filtered to its own request tag, with the RequestEmitter source. Errors
 * delete the partial file, successes are mapped to FetchEvent values, and subscription happens on
 * the injected network scheduler.
 */
package download.rx

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.meldetor.classbuzz.videodownload.ClearOldDownloadsWorker
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import either.Either
import errors.AppError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ClearOldDownloadsScheduler(
    private val context: Context,
    private val rxFetch: RxFetch,
    workManager: WorkManager,
    private val networkScheduler: Scheduler

) {
    /**
     * The directory is created on first access, so callers can write into it directly; mkdir's
     * result is ignored, so an existing directory causes no failure.
     */
    val downloadsDir by lazy {
        val path = "${context.filesDir.absolutePath}/classbuzz-videos_v2"
        File(path).mkdir()
        path
    }

    /**
     * Unique work with KEEP means that building several instances while the job is still pending
     * queues no second job.
     */
    init {
        // migration from V1
        if (File(context.filesDir, "classbuzz-videos").exists()) {
            // Retries back off exponentially starting from 30 seconds; the job itself starts with
            // no delay and no constraints.
            val backoffDelay = 30000L.toDuration(DurationUnit.MILLISECONDS)
            val clearOldDownloadsRequest = OneTimeWorkRequest.Builder(ClearOldDownloadsWorker::class.java)
                .setInputData(Data.EMPTY)
                .setInitialDelay(Duration.ZERO.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffDelay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                .setConstraints(Constraints.NONE)
                .build()

            workManager.enqueueUniqueWork(
                "ClearOldDownloads",
                ExistingWorkPolicy.KEEP,
                Collections.singletonList(clearOldDownloadsRequest)
            )
        }
    }

    /**
     * Downloads the video at [url] as [videoId] into [downloadsDir]; a copy younger than [MAX_AGE_MILLIS] is reused
     * (written from its caller app.post.video.VideoPostRenderer, as the old VideoDownloadManager.downloadVideo).
     */
    fun downloadVideo(url: String, videoId: String): Flowable<Either<AppError, FetchEvent>> {
        val file = File(downloadsDir, "background_video_$videoId.mp4")
        // With MAX_AGE_MILLIS at two days, a file modified 47 hours ago is returned as a Cache
        // event with no network use; at 49 hours it is deleted and downloaded again.
        if (file.exists() && System.currentTimeMillis() - file.lastModified() < MAX_AGE_MILLIS) {
            return Flowable.just(Either.TemplateResultSuccess(FetchEvent.Cache(file.path)))
        }
        // The cached copy is out of date: it is replaced
        if (file.exists()) file.delete()
        // The tag carries the videoId so that this request's events can be picked out of the
        // shared stream.
        val request = Request(url, file.path).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
            enqueueAction = EnqueueAction.REPLACE_EXISTING
            tag = "downloading_file_$videoId"
        }
        // Successes pass only on a matching tag; errors pass on a matching tag, with no tag, or
        // when they are not a FetchError, so such errors reach every active download.
        val requestEvents = rxFetch.getEvents().filter { event ->
            when (event) {
                is Either.TemplateResultSuccess -> event.value.download.tag == request.tag
                is Either.TemplateResultError -> (event.error as? FetchError)?.tag.let { it == null || it == request.tag }
            }
        }
        // LATEST backpressure keeps only the newest pending event when downstream is slow.
        return Flowable.merge(requestEvents, Flowable.create(RequestEmitter(rxFetch, request), BackpressureStrategy.LATEST))
            // A failed download leaves a partial file, which must not be taken for a cached video
            .doOnNext { event -> if (event is Either.TemplateResultError) file.delete() }
            .map<Either<AppError, FetchEvent>> { event ->
                when (event) {
                    is Either.TemplateResultSuccess -> Either.TemplateResultSuccess(DownloadToEventMapper(event.value))
                    is Either.TemplateResultError -> event
                }
            }
            .subscribeOn(networkScheduler)
    }

    companion object {
        /**
         * Compared against the file's last-modified time, not its creation time.
         */
        val MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(2)
    }
}
