package app.di.modules

import dagger.internal.Factory
import io.reactivex.android.schedulers.AndroidSchedulers
import schedulers.SchedulersModule

class MainThreadSchedulerProvider(
    private val module: SchedulersModule
) : Factory<Any> {

    override fun get(): Any =
        AndroidSchedulers.mainThread()
}
