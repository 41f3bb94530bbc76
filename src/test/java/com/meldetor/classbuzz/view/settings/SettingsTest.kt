package com.meldetor.classbuzz.view.settings

import android.view.View
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class SettingsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @Test
    fun signingOutClearsTheSessionAndShowsTheLoginScreen() {
        signIn()
        val home = startProgram().single()
        home.findViewById<View>(R.id.main_account)!!.performClick()
        val settings = followScreens(null).single() as SettingsActivity
        shadowOf(settings).clickMenuItem(R.id.action_settings)
        assertEquals(listOf(LoginActivity::class.java), followScreens(null).map { it.javaClass })
        assertNull(UserPreferences(RuntimeEnvironment.getApplication()).accessToken)
    }
}
