/*
 * Keeps the signed-in user's tokens, id and flags in the private "user_preferences_v2" file, each
 * as a delegated property. Construction first copies any entries from the older "user_preferences"
 * file, just once. It then builds Flowables that emit the current value and are tied to their key
 * through withRefreshedValues. saveLoginResponse writes four keys in one batch but reports only
 * the access token as changed.
 */
package com.meldetor.classbuzz.preferences

import android.content.Context
import arrow.core.toOption
import io.reactivex.Flowable
import qualarel.com.zumbacommons.api.model.LoginResponse
import com.meldetor.classbuzz.preferences.BasePreferences.Preference

class UserPreferences(context: Context) : BasePreferences(context,
    "user_preferences_v2",
    privatePrefs = true
) {

    private val accessTokenPref = Preference<String?>("access_token", null)
    var accessToken: String? by accessTokenPref

    private val firebaseTokenPref = Preference<String?>("firebase_token", null)
    var firebaseToken: String? by firebaseTokenPref

    private val userIdPref = Preference<String?>("user_id", null)
    var userId: String? by userIdPref

    fun currentUserId(): String? = userId

    /**
     * The default of -1 marks "never saved"; saveLoginResponse stores this value in milliseconds.
     */
    private val expiresInPref = Preference<Long>("expires_in", -1)
    var expiresInInMillis: Long by expiresInPref

    private val tokenSaveDatePref = Preference<Long>("token_save_date", 0)
    var tokenSaveDate: Long by tokenSaveDatePref

    private val refreshTokenPref = Preference<String?>("refresh_token", null)
    var refreshToken: String? by refreshTokenPref

    private val postHistoryMessageSeenPref = booleanPreference("post_history_message_been_seen")
    var postHistoryMessageBeenSeen by postHistoryMessageSeenPref

    private val userTrackingPref = booleanPreference("is_user_tracking_enabled")
    var isUserTrackingEnabled by userTrackingPref

    /**
     * This is declared before init because Kotlin runs initializers in order, so the delegate must
     * exist before init reads it.
     */
    private var migratedToV2 by booleanPreference("migrated_to_v2")

    // One-time move of all entries from the old preference file into this one
    init {
        if (!migratedToV2) {
            val old = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

            old.all.forEach { (key, value) ->
                EditorPutHelper.put(editor, key, value)
            }
            // The old file is cleared with apply, which writes asynchronously; commit below blocks
            // until the new file is written.
            old.edit().clear().apply()
            migratedToV2 = true
            editor.commit()
        }
    }

    /**
     * These flows are declared after init, so they are created only after the migration has
     * finished.
     */
    val userIdFlow = Flowable.fromCallable { userId.toOption() }
        .withRefreshedValues("user_id")
        .replay(1).refCount()

    val accessTokenFlow = Flowable.fromCallable { accessToken.toOption() }
        .withRefreshedValues("access_token")

    val firebaseTokenFlow = Flowable.fromCallable { firebaseToken.toOption() }
        .withRefreshedValues("firebase_token")

    /**
     * expiresIn is multiplied by 1000, so 3600 becomes 3600000 and matches expiresInInMillis.
     */
    fun saveLoginResponse(loginResponse: LoginResponse) = editor.putString("access_token", loginResponse.accessToken)
        .putString("refresh_token", loginResponse.refreshToken)
        .putLong("expires_in", loginResponse.expiresIn * 1000L)
        .putLong("token_save_date", System.currentTimeMillis())
        .apply().also {
            // Only access_token is reported; the refresh token, expiry and save date are written
            // without a change signal.
            onPrefChanged("access_token", loginResponse.accessToken)
        }

    /**
     * For example, saved at 1,000,000 with an expiry of 3,600,000, the result is 4,600,000; with
     * nothing saved, -1 + 0 gives -1.
     */
    fun getTokenExpiryMillis(): Long = expiresInInMillis + tokenSaveDate

    fun updateFirebaseToken(token: String?) {
        // Null and empty compare as equal here, so switching between them writes nothing.
        if ((token ?: "") != firebaseToken.orEmpty()) {
            firebaseToken = token
            // reads the stored token back
            firebaseToken
        }
    }

    /** Forgets the signed-in user's data (written from its caller: logout.LogoutHelper; BasePreferences.clear() is protected). */
    fun logout() = clear()
}
