/*
 * Dagger factory for the worker map that returns an object building ClearOldDownloadsWorker from
 * the context and parameters WorkManager passes in.
 */
package downloads

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.meldetor.classbuzz.videodownload.ClearOldDownloadsWorker
import dagger.internal.Factory
import workers.ChildWorkerFactory

/** Written from its callers (AppComponent's worker map): provides the factory of ClearOldDownloadsWorker. */
class ClearOldDownloadsWorkerFactory : Factory<ChildWorkerFactory> {
    override fun get(): ChildWorkerFactory = object : ChildWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
            ClearOldDownloadsWorker(context, params)
    }

    /**
     * Needs no dependencies, so one shared instance can serve every binding.
     */
    object InstanceHolder {
        @JvmField
        val INSTANCE = ClearOldDownloadsWorkerFactory()
    }
}
