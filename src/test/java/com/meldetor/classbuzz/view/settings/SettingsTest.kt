/*
 * Tests the settings screen reached from home's account button: signing out, sending feedback, its
 * web links, log reporting and the developer feature-flag menu. openSettings signs in, starts the
 * program and follows the click to settings; the quick-tips tests use it too. Each test acts on
 * settings views and then calls followScreens, so the resulting screens, dialogs and toasts exist
 * before they are checked.
 */
package com.meldetor.classbuzz.view.settings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.featureflags.SharedPrefsFeatureFlags
import app.features.AppFeature
import com.google.android.material.R as MaterialR
import org.robolectric.shadows.ShadowToast
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidHostRunner

/** Signs a user in, starts the program and opens settings from home's account button. */
internal fun openSettings(): SettingsActivity {
    signIn()
    // single requires home to be the only screen, so the default sign-in must skip terms and tips.
    startProgram().single().findViewById<View>(R.id.main_account)!!.performClick()
    return followScreens(null).single() as SettingsActivity
}

@RunWith(AndroidHostRunner::class)
class SettingsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @Test
    fun signingOutClearsTheSessionRemovesThePushTokenAndShowsTheLoginScreen() {
        val user = signIn()
        // Delivers a new push token to the app's messaging service before home starts, as Firebase
        // would.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("push-token-2")
        val home = startProgram().single()
        // The server keys push tokens by user id.
        assertEquals("push-token-2", apiServer.notificationTokens[user.id])
        home.findViewById<View>(R.id.main_account)!!.performClick()
        val settings = followScreens(null).single() as SettingsActivity
        // In this menu, action_settings is the sign-out action.
        shadowOf(settings).clickMenuItem(R.id.action_settings)
        assertEquals(listOf(LoginActivity::class.java), followScreens(null).map { it.javaClass })
        // Both the local session and the server's token entry must be gone.
        assertNull(UserPreferences(RuntimeEnvironment.getApplication()).accessToken)
        assertNull(apiServer.notificationTokens[user.id])
    }

    @Test
    fun feedbackIsRefusedEmptyAndOtherwiseSentToTheApi() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.settings_send_feedback)!!.performClick()
        followScreens(null, 500)
        val dialog = settings.supportFragmentManager.findFragmentByTag("FeedbackDialog")!!.requireView()
        // Counted before sending, so the empty attempt can be shown to add nothing.
        val sent = apiServer.feedback.size

        dialog.findViewById<View>(R.id.feedback_send)!!.performClick()
        followScreens(null, 500)
        // Empty text is refused locally with a toast and sends no request.
        assertEquals(settings.getString(R.string.error_empty_field), ShadowToast.getTextOfLatestToast())
        assertEquals(sent, apiServer.feedback.size)

        dialog.findViewById<EditText>(R.id.feedback_text_et)!!.setText("More colours, please")
        dialog.findViewById<View>(R.id.feedback_send)!!.performClick()
        followScreens(null, 1000)
        // The server stores each feedback as a map whose message holds the typed text.
        assertEquals("More colours, please", apiServer.feedback.last()["message"])
        assertEquals(settings.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun linksOpenTheirPagesInTheWebViewAndReportLogsThanksTheUser() {
        val settings = openSettings()

        settings.findViewById<View>(R.id.settings_faq)!!.performClick()
        val faq = followScreens(null).single() as WebViewActivity
        assertEquals(settings.getString(R.string.settings_faq), faq.supportActionBar!!.title)
        // The FAQ loads with the from_app=1 query attached.
        assertEquals("https://www.fitness-app.example/faq/app?from_app=1", shadowOf(faq.binding.webView).lastLoadedUrl)

        settings.findViewById<View>(R.id.settings_third_party)!!.performClick()
        val licences = shadowOf((followScreens(null).single() as WebViewActivity).binding.webView).lastLoadedUrl
        val page = settings.assets.open(licences.removePrefix("file:///android_asset/")).reader().readText()
        assertTrue(page.contains("Third party software"))

        settings.findViewById<View>(R.id.settings_report_logs)!!.performClick()
        followScreens(null, 500)
        assertEquals(settings.getString(R.string.settings_report_logs_toast),
            settings.findViewById<TextView>(MaterialR.id.snackbar_text)?.text.toString())
    }

    @Test
    fun theDeveloperDashboardTogglesTheRuntimeFeatureFlags() {
        val settings = openSettings()
        // the row shows in builds with BuildConfig.DEV_SWITCH (this one is the prod build); its click opens the menu
        settings.findViewById<View>(R.id.settings_dev_dashboard)!!.performClick()
        followScreens(null, 500)
        val menu = settings.supportFragmentManager.findFragmentById(R.id.settings_dev_debug_menu)!!.requireView()
        val rows = menu.findViewById<RecyclerView>(R.id.list)!!
        // One row comes before the features, which then follow AppFeature's order from position 1.
        val google = rows.findViewHolderForAdapterPosition(1 + AppFeature.SIGN_IN_WITH_GOOGLE.ordinal)!!.itemView
        assertEquals(AppFeature.SIGN_IN_WITH_GOOGLE.title, google.findViewById<TextView>(R.id.value_text)!!.text)

        // The switch is marked pressed before the click, as a touch would leave it.
        google.findViewById<SwitchCompat>(R.id.switch_view)!!.apply { isPressed = true }.performClick()
        // A new SharedPrefsFeatureFlags on the same context must see the flag the switch stored.
        assertTrue(SharedPrefsFeatureFlags(settings).isEnabled(AppFeature.SIGN_IN_WITH_GOOGLE))
    }
}
