package download.rx

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.meldetor.classbuzz.videodownload.ClearOldDownloadsWorker
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler as w_2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ClearOldDownloadsScheduler(
    private val context: Context,
    private val rxFetch: RxFetch,
    workManager: WorkManager,
    private val networkScheduler: w_2

) {
    val downloadsDir by lazy {
        val path = "${context.filesDir.absolutePath}/classbuzz-videos_v2"
        File(path).mkdir()
        path
    }

    init {
        // migration from V1
        if (File(context.filesDir, "classbuzz-videos").exists()) {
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

    companion object {
        val MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(2)
    }
}
