package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Written from its callers (AppComponent, AppWorkerFactory, cydatec.CydaTecWorkerFactory): creates one kind of
 * worker with its injected dependencies.
 */
interface ChildWorkerFactory {
    fun createWorker(context: Context, params: WorkerParameters): ListenableWorker
}
