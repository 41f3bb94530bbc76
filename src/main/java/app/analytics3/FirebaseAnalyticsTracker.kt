/*
 * Sends app analytics to Firebase Analytics behind the Tracker interface. Screens become
 * screen_view events, and user identity and profile fields become Firebase user properties. Super
 * properties are kept in memory here and attached to every later trackEvent call until clear
 * empties them.
 */
package app.analytics3

import android.content.Context
import android.os.Bundle
import app.analytics.Tracker
import app.analytics.User
import app.analytics2.Analytics
import app.analytics2.OriginScreen
import app.image.putValue
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(
    context: Context
) : Tracker {
    /**
     * Created on first use, so constructing the tracker does not touch Firebase; the lambda keeps
     * the context until then.
     */
    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }
    private val superProperties = mutableMapOf<String, Any?>()

    override fun trackScreen(screen: OriginScreen) {
        analytics.logEvent("screen_view", Bundle().apply {
            putString("screen_name", screen.value)
        })
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        // Non-null values are sent as their toString text, so 3 becomes "3"; a null value clears
        // that user property, which clear relies on.
        properties.forEach { (key, value) ->
            analytics.setUserProperty(key, value?.toString())
        }
    }

    override fun trackEvent(
        category: Analytics.Category?,
        eventName: String,
        properties: Map<String, Any?>
    ) {
        analytics.logEvent(eventName, Bundle().apply {
            category?.getCategoryName()?.let { putString("event_category", it) }
            putLong("extend_session", 1L)
            // Null per-event values are dropped, then the super properties are added after them;
            // super properties are not null-filtered here.
            properties.filterValues { it != null }.forEach { putValue(it.key, it.value) }
            superProperties.forEach { putValue(it.key, it.value) }
        })
    }

    override fun clear() {
        analytics.setUserId(null)
        setUserProperties(mapOf(
            "email" to null,
            "name" to null
        ))
        superProperties.clear()
    }

    override fun setUser(user: User) {
        analytics.setUserId(user.id)
        setUserProperties(mapOf(
            "email" to user.email,
            "name" to user.name
        ))
    }

    override fun registerSuperProperties(properties: Map<String, Any?>) {
        superProperties.putAll(properties)
    }
}
