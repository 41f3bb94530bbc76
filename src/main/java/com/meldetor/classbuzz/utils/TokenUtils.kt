/*
 * Checks whether a saved token has outlived its lifetime by comparing the current wall-clock time
 * with the save time plus lifetime read from UserPreferences, and logs how far past expiry it is.
 */
package com.meldetor.classbuzz.utils

import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.preferences.UserPreferences

class TokenUtils {

    /**
     * Returns true if the token was expired based on [UserPreferences.getTokenSaveDate] and
     * [UserPreferences.getExpiresInInMillis], false otherwise
     */
    fun isTokenExpired(userPreferences: UserPreferences): Boolean {
        val tokenSaveDate = userPreferences.tokenSaveDate
        val currentDate = System.currentTimeMillis()
        // The boundary counts as expired: a token saved at 1000 with a 500 ms lifetime is expired
        // when checked at 1500, and is logged as overdue by 0 millis.
        val isTokenExpired = currentDate >= (tokenSaveDate + userPreferences.expiresInInMillis)
        if (isTokenExpired) {
            val expirationTime = currentDate - (tokenSaveDate + userPreferences.expiresInInMillis)
            log(this, TAG, "Token expired by $expirationTime millis")
        }
        return isTokenExpired
    }

    companion object {
        private const val TAG = "TokenUtils"
    }

}
