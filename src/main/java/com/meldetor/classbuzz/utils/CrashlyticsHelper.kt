/*
 * Tags Crashlytics reports with the signed-in user's id, name and sign-in method, and blanks the
 * id and name on sign-out. Both calls act only when isReleaseOrStaging is true.
 */
package com.meldetor.classbuzz.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldetor.classbuzz.api.model.UserResponse

object CrashlyticsHelper {
    fun setUserInfo(userResponse: UserResponse, isLoginViaFacebook: Boolean) {
        // Debug builds skip this block, so their sessions carry no user data.
        if (BuildConfigUtils.isReleaseOrStaging()) {
            FirebaseCrashlytics.getInstance().setUserId(userResponse.id)
            FirebaseCrashlytics.getInstance().setCustomKey(USER_NAME, userResponse.username)
            FirebaseCrashlytics.getInstance().setCustomKey(SIGN_IN_VIA_FB, isLoginViaFacebook)
        }
    }

    fun clearUserInfo() {
        if (BuildConfigUtils.isReleaseOrStaging()) {
            // Blank strings overwrite the earlier id and name; the Facebook key keeps whatever was
            // last set.
            FirebaseCrashlytics.getInstance().setUserId("")
            FirebaseCrashlytics.getInstance().setCustomKey(USER_NAME, "")
        }
    }

    private const val SIGN_IN_VIA_FB = "Sign in via Facebook"
    // Firebase Crashlytics has no user name field (fabric's setUserName): kept as a custom key.
    private const val USER_NAME = "User name"
}
