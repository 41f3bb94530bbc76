package com.meldetor.classbuzz

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import com.meldetor.auth.ipcservice.AuthIpcService
import android.os.Looper
import com.meldetor.classbuzz.preferences.AppPreferences
import app.injection.AppComponent
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qualarel.com.zumbacommons.api.model.LoginResponse
import stubs.ApiServer

/**
 * The stubs/ API server the tests and the start share; the app's `classbuzz.api.url` setting points at it. Each
 * Robolectric sandbox (a test class with its own shadows) has its own server, so each use points the setting anew.
 */
val apiServer: ApiServer get() = sandboxServer.also {
    // Set on every access, because the property is global while each sandbox has its own server.
    System.setProperty("classbuzz.api.url", it.baseUrl)
    System.setProperty("classbuzz.assetlinks.url", it.baseUrl)
}
/**
 * Started on first access, once per sandbox.
 */
private val sandboxServer: ApiServer by lazy { ApiServer().start() }

/** A signed-in user of the stubs/ server who accepted the terms and saw the tips, with paid access. */
fun signIn(acceptedTerms: Boolean = true, sawTips: Boolean = true): ApiServer.User {
    // Full access is what makes this the paid user.
    val user = apiServer.addUser("ann@example.com", "secret").also { apiServer.grantFullAccess(it) }
    val context = RuntimeEnvironment.getApplication()
    // the app's own preferences, so their streams see the session as after a login
    (App::class.java.getDeclaredMethod("applicationInjector").apply { isAccessible = true }.invoke(context) as AppComponent)
        .userPreferencesProvider.get().apply {
        // Stores the session as a real login would, with the token the stubs server issued.
        saveLoginResponse(LoginResponse(apiServer.login(user), 3600, "refresh"))
        userId = user.id
    }
    AppPreferences(context).apply {
        // With true the user's id is in the set, so the terms and tips count as done. With false
        // the set is empty, as for a user who has not seen them.
        usersAcceptedTerms = if (acceptedTerms) setOf(user.id) else emptySet()
        usersDisplayedTips = if (sawTips) setOf(user.id) else emptySet()
    }
    return user
}

/**
 * Starts the program as Android would (the App of the manifest, then its launcher intent) and follows each screen it
 * opens until none opens for [settleMillis]; returns the screens in the order they were shown.
 */
fun startProgram(settleMillis: Long = 3000): List<Activity> {
    // Cleared so that shownScreens holds only this run's screens.
    shownScreens.clear()
    val app = RuntimeEnvironment.getApplication()
    // Android creates the app's own token service when the login screen binds it (it asks each app of the publisher)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(tokenServiceIntent(),
        ComponentName(app, AuthIpcService::class.java), ownTokenService())
    // Launches the same intent the home screen launcher would.
    return followScreens(app.packageManager.getLaunchIntentForPackage(app.packageName), settleMillis)
}

/**
 * Restricted to this app's package, so only its own token service matches.
 */
fun tokenServiceIntent(): Intent = Intent("com.meldetor.ipc.token").setPackage(RuntimeEnvironment.getApplication().packageName)

/** The app's token service as Android hands it to an app that binds it. */
fun ownTokenService(): IBinder =
    Robolectric.buildService(AuthIpcService::class.java, tokenServiceIntent()).create().get().onBind(tokenServiceIntent())

/** What the followed screens started outside the app (a browser, a system screen), left to the host. */
val hostIntents = mutableListOf<Intent>()

/** The screens that [followScreens] showed since the program last started (only this test's are kept). */
val shownScreens = mutableListOf<Activity>()

/** Shows the screen of [first], if any, and each screen of the app opened after it, until none opens for [settleMillis]. */
fun followScreens(first: Intent?, settleMillis: Long = 3000): List<Activity> {
    // Each screen that opens starts a fresh settle window; the loop ends once none opens within
    // settleMillis.
    val app = RuntimeEnvironment.getApplication()
    var intent = first
    val shown = mutableListOf<Activity>()
    do {
        if (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName((intent.component ?: intent.resolveActivity(app.packageManager)).className) as Class<Activity>
            // setup() runs create, start and resume, as showing the screen would.
            shown += Robolectric.buildActivity(screen, intent).setup().get().also { shownScreens += it }
        }
        // Cleared so that only a screen started after this one continues the loop.
        intent = null
        // The settle time is real time, not the looper's clock.
        val until = System.currentTimeMillis() + settleMillis
        while (intent == null && System.currentTimeMillis() < until) {
            // the main looper's clock runs on (faster than real time), so delayed work and animations run as on a device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // the app's own screens; a system screen such as the permission dialog is left to the host
            val started = shadowOf(app).nextStartedActivity
            // The component's package counts, or the intent's package when there is no component.
            intent = started?.takeIf { it.component?.packageName ?: it.`package` == app.packageName }
            // Screens of other packages are recorded in hostIntents and not followed.
            if (started != null && intent == null) hostIntents += started
            // Lets real time pass so work on other threads can post back to the looper.
            if (intent == null) Thread.sleep(20)
        }
    } while (intent != null)
    return shown
}

/** Starts the program under Robolectric with the stubs/ server and prints the screens it shows (see the README). */
@org.junit.runner.RunWith(stubs.AndroidHostRunner::class)
class Start {
    companion object {
        /**
         * This demo user gets no grantFullAccess, so it has no paid access.
         */
        @org.junit.BeforeClass @JvmStatic fun server() { apiServer.addUser("demo@example.com", "demo") }
    }

    @org.junit.Test
    fun start() {
        // Prints the server address and the demo login for a manual run.
        println("stubs/ API server at ${apiServer.baseUrl}; user demo@example.com / demo (no paid access)")
        println("screens shown: " + startProgram().joinToString(" -> ") { it.javaClass.simpleName })
    }
}
