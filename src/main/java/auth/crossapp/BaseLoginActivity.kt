/*
 * Resets all sign-in state and shows the base login fragment when created, then either handles an
 * expired-session reason from the intent or waits for a cross-app token to open a second login
 * fragment. The lazily built authComponent supplies crossAppHolder, whose token subscription goes
 * into disposables. onDestroy clears disposables and unbinds the IPC connection. Subclasses supply
 * only onSignOutComplete.
 */
package auth.crossapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import androidx.transition.Fade as ScreenTransition
import app.login.LoginFragment as CrossAppLoginFragment
import com.meldetor.classbuzz.R
import app.util.HashUtil as AuthDependencies
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import io.reactivex.disposables.CompositeDisposable
import login.LoginHelper
import logindi.AuthComponent
import logindi.LoginPresenter
import app.rx.functions.BaseLoginFragment
import app.ixradex.addToDisposables

abstract class BaseLoginActivity : CompatActivity(), LoginView {
    /**
     * Built on first access; the !! throws if AuthDependencies.sharedState is still null then, so
     * it must be set before onCreate runs.
     */
    private val authComponent: AuthComponent by lazy { LoginPresenter(
    AuthDependencies.sharedState!!, this)
    }

    /**
     * Also lazy; if the intent carried a reason, this is first built in onDestroy.
     */
    private val crossAppHolder by lazy { loginComponent().crossAppLoginManager() }

    fun loginComponent(): AuthComponent = authComponent


    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_main)
        // creates the login component up front
        loginComponent()
        // Sign-out runs before any fragment is shown: other apps, then LoginHelper, the subclass
        // hook, the data reset and last the Google Sign-In client.
        loginComponent().logOutAllApps()
        LoginHelper.logout()
        onSignOutComplete()
        loginComponent().resetData()
        GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()
        showLoginFragment()
        (intent.getSerializableExtra("logged_out_user_action") as ExpiredReason?)?.also { reason ->
            when(reason) {
                // Only this reason acts. Any non-null reason skips the cross-app lookup, because
                // also returns the reason and the elvis branch never runs.
                ExpiredReason.SHOW_SUBSCRIPTION_EXPIRED ->
                    showSubscriptionExpired()
                else -> {}
            }
        } ?: run {
            // The Maybe gives at most one token; if it completes empty, the base login fragment
            // stays.
            crossAppHolder.tokenStream.subscribe { token ->
                val fragment: Fragment = AuthDependencies.onChange!!(token) as CrossAppLoginFragment
                fragment.enterTransition = ScreenTransition(1)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, fragment, null)
                // Back then returns to the base login fragment, which showLoginFragment adds
                // without a back stack entry.
                transaction.addToBackStack(null)
                // Lets the commit go through even if the token arrives after state was saved, at
                // the cost of losing it on restore.
                transaction.commitAllowingStateLoss()
            }.addToDisposables(disposables)
        }
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only stores the intent for later getIntent calls; the reason check in onCreate is not
        // run again.
        setIntent(intent)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only top-level fragments of type BaseLoginFragment get the result from here.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseLoginFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        crossAppHolder.authIpcClientManager.currentConnection?.unbind()
        // Disposes the token subscription so a late token cannot replace fragments in a destroyed
        // activity.
        disposables.clear()
    }

    final override fun showLoginFragment() {
        // onReset!! throws if unset, and the cast throws unless it returns a BaseLoginFragment.
        val fragment: Fragment = AuthDependencies.onReset!!() as BaseLoginFragment
        fragment.enterTransition = ScreenTransition(2)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment, null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Called in onCreate after LoginHelper.logout and before resetData.
     */
    abstract fun onSignOutComplete()

    companion object {
        const val INITIAL_VALUE = 0

        /** The start intent of a login screen [activityClass] (written from its caller, LoginActivity.LoginIntentFactory). */
        fun newIntent(context: Context, activityClass: Class<out BaseLoginActivity>, loggedOutUserAction: ExpiredReason?, extras: Bundle): Intent =
            Intent(context, activityClass)
                .putExtra("logged_out_user_action", loggedOutUserAction)
                .putExtras(extras)
    }
}
