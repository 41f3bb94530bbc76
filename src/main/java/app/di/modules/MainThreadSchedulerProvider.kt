/*
 * Supplies the scheduler that runs work on Android's main thread, where view updates must happen.
 */
package app.di.modules

import io.reactivex.Scheduler
import dagger.internal.Factory
import io.reactivex.android.schedulers.AndroidSchedulers
import com.meldetor.classbuzz.dagger.modules.SchedulersModule

class MainThreadSchedulerProvider(
    private val module: SchedulersModule
) : Factory<Scheduler> {

    override fun get(): Scheduler =
        AndroidSchedulers.mainThread()
}
