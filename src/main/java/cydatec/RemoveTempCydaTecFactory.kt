package cydatec

import dagger.internal.Factory
import javax.inject.Provider
import workers.ChildWorkerFactory

/** Written from its callers (AppComponent's worker map): provides the factory of RemoveTempCydaTecWorker. */
class RemoveTempCydaTecFactory(
    private val cydaTecManagerProvider: Provider<*>
) : Factory<ChildWorkerFactory> {
    override fun get(): ChildWorkerFactory = CydaTecWorkerFactory(cydaTecManagerProvider.get() as CydaTecManager)
}
