/*
 * Checks the forced-update path with Play's update service replaced, through a Robolectric shadow
 * of its factory, by a FakeAppUpdateManager that reports an immediate update. The shadow keeps the
 * fake it creates in a companion field, which can be read only after startProgram has made home
 * ask the factory. A cancelled update result fed back to home must leave the update-required
 * snackbar showing once the main looper drains.
 */
package com.meldetor.classbuzz.view.main

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.google.android.material.R as MaterialR
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.AndroidHostRunner

/** A device with the Play Store, which has an update of the app (Play's own fake of its update service). */
@Implements(AppUpdateManagerFactory::class)
class DeviceWithPlayStore {
    companion object {
        lateinit var store: FakeAppUpdateManager
        /**
         * Robolectric runs this in place of the factory's static create; each call makes a new
         * fake and stores it in store.
         */
        @JvmStatic @Implementation
        fun create(context: Context): AppUpdateManager =
            FakeAppUpdateManager(context).apply { setUpdateAvailable(731, AppUpdateType.IMMEDIATE) }.also { store = it }
    }
}

/**
 * Robolectric shadows only classes it instruments, so the factory is listed here as well as in
 * shadows.
 */
@RunWith(AndroidHostRunner::class)
@Config(shadows = [DeviceWithPlayStore::class],
    instrumentedPackages = ["com.meldetor.classbuzz.constants", "com.google.android.play.core.appupdate.AppUpdateManagerFactory"])
class AppUpdateTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @After
    fun noMinimum() { apiServer.minimumVersion = "1.0.0" }

    @Test
    fun aForcedUpdateStartsPlaysUpdateAndDismissingItShowsTheUpdateBanner() {
        signIn()
        apiServer.minimumVersion = "1.2"
        val home = startProgram(1000).single() as MainActivity
        assertTrue(DeviceWithPlayStore.store.isImmediateFlowVisible)

        // the user leaves Play's update screen without updating
        shadowOf(home).callOnActivityResult(547, Activity.RESULT_CANCELED, null)
        // Runs the work that handling the result posted to the main thread, so the snackbar is in
        // the view tree before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // With no snackbar, ?. yields null and toString gives the text "null", so the assertion
        // reports a mismatch instead of throwing.
        assertEquals(home.getString(R.string.main_update_required_title),
            home.findViewById<TextView>(MaterialR.id.snackbar_text)?.text.toString())
    }
}
