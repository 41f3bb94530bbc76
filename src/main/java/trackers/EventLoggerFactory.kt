package trackers

import android.content.Context
import app.analytics3.MixpanelTracker
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent, the Mixpanel slot of the tracker map): provides the Mixpanel tracker. */
class EventLoggerFactory(
    private val contextProvider: Provider<Context>
) : Factory<MixpanelTracker> {
    override fun get(): MixpanelTracker = MixpanelTracker(contextProvider.get())
}
