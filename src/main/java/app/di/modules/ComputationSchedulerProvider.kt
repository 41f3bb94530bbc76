/*
 * Supplies RxJava's shared computation scheduler, a fixed pool sized to the CPU count for
 * CPU-bound work.
 */
package app.di.modules

import io.reactivex.Scheduler
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.schedulers.Schedulers
import com.meldetor.classbuzz.dagger.modules.SchedulersModule

class ComputationSchedulerProvider(
    private val module: SchedulersModule
) : Factory<Scheduler> {

    override fun get(): Scheduler =
        Preconditions.checkNotNullFromProvides(Schedulers.computation())
}
