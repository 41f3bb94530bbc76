package workers

import androidx.work.ListenableWorker
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Written from its callers (AppComponent): provides the [AppWorkerFactory] over the component's map of worker
 * classes to their [ChildWorkerFactory].
 */
class WorkerFactoryFactory(
    private val workerFactoriesProvider: Provider<out Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>>
) : Factory<AppWorkerFactory> {

    override fun get(): AppWorkerFactory = AppWorkerFactory(workerFactoriesProvider.get())
}
