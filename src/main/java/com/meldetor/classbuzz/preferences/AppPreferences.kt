/*
 * Keeps app-wide flags and values in the non-private "app_preferences" file. Each public property
 * is delegated to a preference object built from a key and a default value, and those objects come
 * from BasePreferences. Only the device id has extra logic.
 */
package com.meldetor.classbuzz.preferences

import android.content.Context
import com.meldetor.classbuzz.preferences.BasePreferences.Preference

class AppPreferences(
    private val context: Context
) : BasePreferences(context, "app_preferences", privatePrefs = false) {

    private val usersAcceptedTermsPref = stringSetPreference("users_accepted_key")
    var usersAcceptedTerms by usersAcceptedTermsPref

    private val usersDisplayedTipsPref = stringSetPreference("users_displayed_tips")
    var usersDisplayedTips by usersDisplayedTipsPref

    private val wasNewFeatureDialogShownPref = Preference("was_new_feature_dialog_shown", false)
    var wasNewFeatureDialogShown by wasNewFeatureDialogShownPref

    private val advertiserIdSentPref = Preference("was_advertiser_id_sent", false)
    var advertiserIdSent by advertiserIdSentPref

    /**
     * The default is an empty string, not null, so readers get a String without a null check.
     */
    private val minimumAppVersionPref = Preference("minimum_app_version", "")
    var minimumAppVersion by minimumAppVersionPref

    private val deviceIdPref = Preference<String?>("device_id", null)
    var deviceId by deviceIdPref

    /** Stores a random device id when none is stored yet (written from its caller, App.onCreate). */
    fun setDeviceId() {
        // Only null counts as unset, so once an id is stored, later calls keep the same one.
        if (deviceId == null) {
            deviceId = java.util.UUID.randomUUID().toString()
        }
    }

}
