package logging

import dagger.internal.Factory
import deeplink.DeeplinkHandler
import io.reactivex.Scheduler
import javax.inject.Provider

/** Written from its callers (AppComponent's logSenderProvider, the deeplink handler of the AppsFlyer manager). */
class LogSenderFactory(private val uiSchedulerProvider: Provider<Scheduler>) : Factory<DeeplinkHandler> {
    override fun get(): DeeplinkHandler = DeeplinkHandler(uiSchedulerProvider.get())
}
