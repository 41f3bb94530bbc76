/*
 * Tests each way of logging in from the screen that startProgram opens last: email and password, a
 * Google account, a Facebook token, and a token handed over by a sibling app. It also covers field
 * errors, a user without full access and the forgotten password flow. Each test first registers a
 * user on apiServer, and for provider logins maps the provider's token to that user in
 * providerTokens. Provider screens are played by answering the intent the app started for a result
 * with a result intent built from the library's own types. A successful login opens MainActivity
 * and then TermsActivity, in that order.
 */
package com.meldetor.classbuzz.view.login

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.content.pm.Signature
import android.os.Handler
import android.os.Message
import android.os.Messenger
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.view.View
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import android.widget.TextView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.membership.SubscriptionExpiredDialog
import com.meldetor.classbuzz.view.terms.TermsActivity
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class LoginTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    /**
     * Only fills the fields and clicks; callers follow the screens or wait for the results
     * themselves.
     */
    private fun logIn(email: String, password: String): LoginActivity {
        val login = startProgram().last() as LoginActivity
        login.findViewById<TextView>(R.id.login_email_et)!!.text = email
        login.findViewById<TextView>(R.id.login_password_et)!!.text = password
        login.findViewById<TextView>(R.id.login_btn)!!.performClick()
        return login
    }

    @Test
    fun emailLoginReturnsToMainActivity() {
        val user = apiServer.addUser("bea@example.com", "secret")
        // Full access is granted so the login goes on to the main screen; compare the delinquent
        // benefit below.
        apiServer.grantFullAccess(user)
        logIn("bea@example.com", "secret")
        // The expected order is MainActivity first, then TermsActivity on top of it.
        assertEquals(listOf(MainActivity::class.java, TermsActivity::class.java), followScreens(null).map { it.javaClass })
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndAWrongPasswordTheApiMessage() {
        apiServer.addUser("cid@example.com", "secret")
        val login = logIn("", "")
        // Both empty-field errors are asserted right after the click, with no wait for the API.
        assertEquals(login.getString(R.string.login_error_empty_email), login.findViewById<TextInputLayout>(R.id.login_til_email)!!.error)
        assertEquals(login.getString(R.string.login_error_empty_password), login.findViewById<TextInputLayout>(R.id.login_til_password)!!.error)

        Thread.sleep(600) // the login button takes one click per half second
        login.findViewById<TextView>(R.id.login_email_et)!!.text = "cid@example.com"
        login.findViewById<TextView>(R.id.login_password_et)!!.text = "wrong"
        login.findViewById<TextView>(R.id.login_btn)!!.performClick()
        var snackbar: TextView? = null
        // The main looper is idled up to 250 times until the snackbar's text view exists, since
        // the API's answer arrives after the click returns.
        for (i in 1..250) {
            shadowOf(Looper.getMainLooper()).idle()
            snackbar = login.findViewById(MaterialR.id.snackbar_text) ?: continue.also { Thread.sleep(20) }
            break
        }
        // The snackbar shows the API's message for a wrong password.
        assertEquals("Wrong email or password", snackbar?.text.toString())
    }

    @Test
    fun userWithoutFullAccessSeesSubscriptionExpired() {
        val user = apiServer.addUser("dee@example.com", "secret")
        // This user has the delinquent benefit and no full access.
        user.benefits += "class-buzz-delinquent-access"
        val login = logIn("dee@example.com", "secret")
        // No new screen opens; the dialog is shown on the login screen instead.
        assertEquals(emptyList<Any>(), followScreens(null, 1000))
        assertTrue(login.supportFragmentManager.findFragmentByTag("SubscriptionExpiredDialog") is SubscriptionExpiredDialog)
    }

    @Test
    fun forgotPasswordRefusesAnEmptyEmailAndSendsTheReset() {
        apiServer.addUser("eve@example.com", "secret")
        (startProgram().last() as LoginActivity).findViewById<View>(R.id.login_forgot_tv)!!.performClick()
        val forgot = followScreens(null).single() as ForgotPasswordActivity
        forgot.findViewById<View>(R.id.submit_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Submitting an empty email shows the not-an-email error on the email field.
        assertEquals(forgot.getString(R.string.error_this_is_not_an_email), forgot.findViewById<TextInputLayout>(R.id.email_layout)!!.error)

        Thread.sleep(600) // the submit button takes one click per half second
        forgot.findViewById<TextView>(R.id.email_input)!!.text = "eve@example.com"
        forgot.findViewById<View>(R.id.submit_button)!!.performClick()
        followScreens(null, 1000)
        // The API records a reset for the address, and the form's footer is shown.
        assertTrue("eve@example.com" in apiServer.passwordResets)
        assertTrue(forgot.findViewById<View>(R.id.footer_include)!!.isShown)
    }

    @Test
    fun googleSignInLogsInWithTheAccountsIdToken() {
        val user = apiServer.addUser("fay@example.com", "secret").also { apiServer.grantFullAccess(it) }
        // The API accepts this id token as fay's login.
        apiServer.providerTokens["google-id-token-of-fay"] = user
        val login = startProgram().last() as LoginActivity
        val button = login.findViewById<View>(R.id.sign_in_google)!!
        assertTrue(button.isShown)
        button.performClick()
        // Google's sign-in screen (a library's screen the test plays) answers with the account it signed in
        val signInScreen = shadowOf(login).nextStartedActivityForResult.intent.also { shadowOf(login.application).nextStartedActivity }
        // The account's tokenId matches the providerTokens key registered above.
        val account = GoogleSignInAccount.zab("""{"id":"1","tokenId":"google-id-token-of-fay","email":"fay@example.com",
            "expirationTime":"4102444800","obfuscatedIdentifier":"fay","grantedScopes":[]}""")
        // The result carries the account and a success status under the extra keys the sign-in
        // result is read from.
        shadowOf(login).receiveResult(signInScreen, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        assertEquals(listOf(MainActivity::class.java, TermsActivity::class.java), followScreens(null).map { it.javaClass })
    }

    @Test
    fun facebookLoginLogsInWithTheAccessToken() {
        val user = apiServer.addUser("hal@example.com", "secret").also { apiServer.grantFullAccess(it) }
        apiServer.providerTokens["facebook-token-of-hal"] = user
        val login = startProgram().last() as LoginActivity
        login.findViewById<View>(R.id.sign_in_facebook)!!.performClick()
        // Facebook's login screen (a library's screen the test plays) answers with the token it got
        val loginScreen = shadowOf(login).nextStartedActivityForResult.intent.also { shadowOf(login.application).nextStartedActivity }
        // The request the login intent carries supplies the applicationId and permissions that the
        // token is built with.
        val request = loginScreen.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        // The token string matches the providerTokens key, and the remaining constructor arguments
        // are null.
        val token = AccessToken("facebook-token-of-hal", request.applicationId, "1", request.permissions, null, null, null, null, null, null)
        shadowOf(login).receiveResult(loginScreen, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        assertEquals(listOf(MainActivity::class.java, TermsActivity::class.java), followScreens(null).map { it.javaClass })
    }

    @Test
    fun crossAppLoginContinuesWithTheTokenOfASiblingApp() {
        val user = apiServer.addUser("gus@example.com", "secret").also { apiServer.grantFullAccess(it) }
        // apiServer.login issues a real token for gus, which the sibling hands over.
        siblingAppHandsOver(apiServer.login(user))
        val login = startProgram().last() as LoginActivity
        // This button continues the login with the handed-over token, without any credentials
        // typed.
        login.findViewById<View>(R.id.button_log_in)!!.performClick()
        assertEquals(listOf(MainActivity::class.java, TermsActivity::class.java), followScreens(null).map { it.javaClass })
    }

    /** Another app of the publisher, signed alike, whose token service hands over [token] when the app's IPC client asks. */
    private fun siblingAppHandsOver(token: String) {
        val app = RuntimeEnvironment.getApplication()
        val packages = shadowOf(app.packageManager)
        val service = ComponentName("com.meldetor.sibling", "com.meldetor.sibling.TokenService")
        // The same signatures array is set on the sibling's package and on the app's own package,
        // so both are signed alike.
        val signed = arrayOf(Signature("0102"))
        packages.installPackage(PackageInfo().apply { packageName = service.packageName; signatures = signed })
        packages.getInternalMutablePackageInfo(app.packageName).signatures = signed
        packages.addOrUpdateService(ServiceInfo().apply { packageName = service.packageName; name = service.className })
        // The service answers the com.meldetor.ipc.token action.
        packages.addIntentFilterForService(service, IntentFilter("com.meldetor.ipc.token"))
        // The handler runs on the main looper and replies to each request's replyTo messenger with
        // the token, the first name and an expiry one hour ahead (3,600,000 ms).
        val tokenService = Messenger(Handler(Looper.getMainLooper()) { request ->
            request.replyTo.send(Message.obtain(null, 1001).apply {
                data = bundleOf("com.meldetor.ipc.auth.token" to token, "com.meldetor.ipc.auth.firstname" to "Gus",
                    "com.meldetor.ipc.auth.token_expire_timestamp" to System.currentTimeMillis() + 3_600_000)
            })
            // Returning true marks the message as handled.
            true
        })
        // Robolectric calls onServiceDisconnected on unbind, which Android does not (the client unbinds there again)
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true)
        // Binding an intent with that action and the sibling's package returns the in-process
        // messenger's binder, so the app's client talks to tokenService.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.meldetor.ipc.token").setPackage(service.packageName), service, tokenService.binder)
    }
}
