package trackers

import android.content.Context
import app.analytics3.FirebaseAnalyticsTracker
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent, the Firebase slot of the tracker map): provides the Firebase analytics tracker. */
class AnalyticsLoggerFactory(
    private val contextProvider: Provider<Context>,
    private val id: Int
) : Factory<FirebaseAnalyticsTracker> {
    override fun get(): FirebaseAnalyticsTracker = FirebaseAnalyticsTracker(contextProvider.get())
}
