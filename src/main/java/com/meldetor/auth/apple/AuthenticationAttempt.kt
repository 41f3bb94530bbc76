/*
 * Carries an authentication URI, a redirect URI and a state value between Android components as a
 * parcel, and writes and reads the three strings in one fixed order.
 */
package com.meldetor.auth.apple

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationAttempt(
    val authenticationUri: String,
    val redirectUri: String,
    val state: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel, or the values end up in the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.authenticationUri)
        out.writeString(this.redirectUri)
        out.writeString(this.state)
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationAttempt> {
        override fun createFromParcel(parcel: Parcel): AuthenticationAttempt {
            // Each !! throws if the parcel holds a null string.
            return AuthenticationAttempt(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthenticationAttempt?> {
            return arrayOfNulls(size)
        }

    }
}
