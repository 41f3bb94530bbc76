/*
 * Sends the same Tracker calls to Mixpanel. The instance is looked up once in init and asserted
 * non-null with !! on every call. Screen views become viewed_screen events, profile fields go to
 * Mixpanel people properties, and super properties are registered with Mixpanel rather than stored
 * here.
 */
package app.analytics3

import android.content.Context
import app.analytics.Tracker
import app.analytics.User
import app.analytics2.Analytics
import app.analytics2.OriginScreen
import com.meldetor.classbuzz.constants.AppConstants
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixpanelTracker(
    context: Context
) : Tracker {
    private val mixpanel: MixpanelAPI?

    init {
        // Reuses the instance registered for this token and application context, creating it when missing
        val token = AppConstants.mixpanel.value
        mixpanel = MixpanelAPI.getInstance(context, token)
    }

    override fun trackScreen(screen: OriginScreen) {
        mixpanel!!.trackMap(
            "viewed_screen", mapOf(
            "screen_name" to screen.value
        ))
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        mixpanel!!.people.setMap(properties)
    }

    override fun trackEvent(
        category: Analytics.Category?,
        eventName: String,
        properties: Map<String, Any?>
    ) {
        mixpanel!!.trackMap(eventName, properties)
    }

    override fun clear() {
        mixpanel!!.reset()
    }

    override fun setUser(user: User) {
        val mixpanel = mixpanel!!

        // identify is called only when the user's distinctId differs from the current one, so
        // repeated setUser calls for the same user do not re-identify.
        val oldUserID = mixpanel.distinctId
        if (user.distinctId != oldUserID) {
            mixpanel.identify(user.distinctId)
        }

        // A null email or name is dropped, so an absent value is not written over the stored
        // people property.
        setUserProperties(mapOf(
            "\$email" to user.email,
            "\$name" to user.name
        ).filterValues { it != null })
    }

    override fun registerSuperProperties(properties: Map<String, Any?>) {
        mixpanel!!.registerSuperPropertiesMap(properties)
    }
}
