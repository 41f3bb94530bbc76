/*
 * Exposes ad consent as a live view of UserPreferences: each read and write of adsConsent goes
 * straight to isUserTrackingEnabled, with no copy kept here.
 */
package app.di.modules

import com.meldetor.classbuzz.preferences.UserPreferences
import analytics.ConsentSettings

internal class ConsentSettingsImpl(
    private val userPreferences: UserPreferences,
) : ConsentSettings {
    override var adsConsent: Boolean
        get() = userPreferences.isUserTrackingEnabled
        set(value) {
            userPreferences.isUserTrackingEnabled = value
        }
}
