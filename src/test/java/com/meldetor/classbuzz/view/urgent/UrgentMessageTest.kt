/*
 * Checks that an urgent message written to the Firebase database node shows up in the home
 * screen's urgent dialog. The shadow makes Google Play services report themselves as available, so
 * sign-in can go ahead. The test signs in, starts the app and writes the node. It then drains the
 * main looper and reads the dialog's subtitle.
 */
package com.meldetor.classbuzz.view.urgent

import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.database.FirebaseDatabase
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.firebase.urgent.Message
import com.meldetor.classbuzz.firebase.urgent.UrgentMessage
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.AndroidHostRunner

/** A device with Google Play services, which the app needs to sign in to Firebase. */
@Implements(GoogleApiAvailability::class)
class DeviceWithPlayServices {
    /**
     * Returning 0 (ConnectionResult.SUCCESS) reports Play services as present for any minimum
     * version.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = 0
}

@RunWith(AndroidHostRunner::class)
@Config(shadows = [DeviceWithPlayServices::class],
    instrumentedPackages = ["com.meldetor.classbuzz.constants", "com.google.android.gms.common.GoogleApiAvailability"])
class UrgentMessageTest {

    companion object {
        /**
         * This only reads apiServer, so any set-up that reading triggers runs once, before the
         * first test.
         */
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @Test
    fun anUrgentMessageOfTheDatabaseShowsInItsDialogOnHome() {
        signIn()
        val home = startProgram().single() as MainActivity
        // the publisher's console writes the urgent message node
        FirebaseDatabase.getInstance().getReference("urgent_notification_android")
            .setValue(UrgentMessage(id = "1", en = Message("Studio closed", "No classes today", "OK")))
        // Idling runs the queued main-thread work, so the dialog is added before the lookup below;
        // without it, the lookup finds nothing and the cast fails.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.supportFragmentManager.findFragmentByTag(UrgentNotificationDialog.TAG) as UrgentNotificationDialog
        assertEquals("No classes today", dialog.requireView().findViewById<TextView>(com.meldetor.classbuzz.R.id.base_dialog_subtitle)?.text.toString())
    }
}
