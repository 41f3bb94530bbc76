package app.analytics

import app.analytics2.Analytics
import app.analytics2.OriginScreen

/** An analytics back-end the app reports to (written from its callers: app.analytics3.MixpanelTracker, FirebaseAnalyticsTracker). */
interface Tracker {

    fun trackScreen(screen: OriginScreen)

    fun setUserProperties(properties: Map<String, Any?>)

    fun trackEvent(category: Analytics.Category?, eventName: String, properties: Map<String, Any?>)

    fun clear()

    fun setUser(user: User)

    fun registerSuperProperties(properties: Map<String, Any?>)
}
