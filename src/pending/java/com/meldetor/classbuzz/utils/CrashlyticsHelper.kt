package com.meldetor.classbuzz.utils

import com.crashlytics.android.Crashlytics
import com.meldetor.classbuzz.api.model.UserResponse

object CrashlyticsHelper {
    fun setUserInfo(userResponse: UserResponse, isLoginViaFacebook: Boolean) {
        if (BuildConfigUtils.isReleaseOrStaging()) {
            Crashlytics.setUserIdentifier(userResponse.id)
            Crashlytics.setUserName(userResponse.username)
            Crashlytics.setBool(SIGN_IN_VIA_FB, isLoginViaFacebook)
        }
    }

    fun clearUserInfo() {
        if (BuildConfigUtils.isReleaseOrStaging()) {
            Crashlytics.setUserIdentifier("")
            Crashlytics.setUserName("")
        }
    }

    private const val SIGN_IN_VIA_FB = "Sign in via Facebook"
}
