package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * Written from its callers (App, AppComponent): the WorkManager worker factory of the app; creates each worker
 * through the [ChildWorkerFactory] the component maps its class to.
 */
class AppWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val factoryProvider = workerFactories.entries
            .firstOrNull { Class.forName(workerClassName).isAssignableFrom(it.key) }
            ?.value
            ?: return null
        return factoryProvider.get().createWorker(appContext, workerParameters)
    }
}
