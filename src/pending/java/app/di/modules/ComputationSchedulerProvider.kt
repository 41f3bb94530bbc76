package app.di.modules

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.schedulers.Schedulers
import schedulers.SchedulersModule

class ComputationSchedulerProvider(
    private val module: SchedulersModule
) : Factory<Any> {

    override fun get(): Any =
        Preconditions.checkNotNullFromProvides(Schedulers.computation())
}
