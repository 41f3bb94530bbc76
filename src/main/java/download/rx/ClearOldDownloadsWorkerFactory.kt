/*
 * Builds a ClearOldDownloadsWorker from the given context and parameters; it holds no state, so
 * each call returns a new worker.
 */
package download.rx

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.meldetor.classbuzz.videodownload.ClearOldDownloadsWorker
import workers.ChildWorkerFactory as WorkerFactory

class ClearOldDownloadsWorkerFactory : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker = ClearOldDownloadsWorker(context, params)
}
