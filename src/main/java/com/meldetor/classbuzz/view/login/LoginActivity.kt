/*
 * Hooks app-specific handling into the shared base login screen. onCreate initialises Sprig,
 * injects with Dagger, and only then calls super. After that, each outcome has its own override:
 * success opens MainActivity and closes this task's stack, failure shows an error snackbar, an
 * expired subscription shows a dialog, and sign-out hands a reason and exception to LogoutHelper.
 * LoginIntentFactory writes those two values under the same keys that onSignOutComplete reads, so
 * the keys must change together.
 */
package com.meldetor.classbuzz.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import auth.crossapp.BaseLoginActivity
import auth.crossapp.ExpiredReason
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.main.MainActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector as HasFragmentInjector
import dagger.android.AndroidInjector
import javax.inject.Inject
import com.meldetor.classbuzz.logout.LogoutHelper
import startup.SprigInitializer
import com.meldetor.classbuzz.view.membership.SubscriptionExpiredDialog
import com.meldetor.classbuzz.extensions.addAllowingstateLoss as addFragment

class LoginActivity : BaseLoginActivity(), HasFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Dagger looks up the injectors for this activity's fragments through this method.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    @Inject lateinit var logoutHelper: LogoutHelper
    override fun onSignOutComplete() {
        // The reason is cast as non-null. Intents built by LoginIntentFactory always carry one,
        // defaulting to IGNORE. The exception may be absent, so it uses a safe cast.
        logoutHelper.logout(
            intent.getSerializableExtra("extra_logout_reason") as LogoutHelper.Reason,
            intent.getSerializableExtra("extra_logout_exception") as? Throwable
        )
    }
    override fun onLoginSuccess(firstName: String) {
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).putExtra("is_from_quick_tips", false)
        )
        // This finishes every activity below in the task with the same affinity. Back from
        // MainActivity then leaves the app instead of returning to login.
        finishAffinity()
    }
    override fun showSubscriptionExpired() {
        // The tag lets the fragment manager find the dialog later by name.
        supportFragmentManager.addFragment(
            SubscriptionExpiredDialog().apply {
                setStyle(DialogFragment.STYLE_NO_TITLE, 2132017164)
            },
            "SubscriptionExpiredDialog"
        )
    }
    override fun onLoginFailed() {
        // android.R.id.content is the content root of the window, so the snackbar anchors to the
        // whole screen.
        val rootView = window.decorView.findViewById<View>(android.R.id.content)!!
        val snackBarBackgroundColor = ContextCompat.getColor(rootView.context, R.color.error_primary)
        Snackbar.make(rootView, rootView.resources.getText(R.string.login_error), Snackbar.LENGTH_LONG)
            .apply {
                view.setBackgroundColor(snackBarBackgroundColor)
            }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SprigInitializer.initialize(this@LoginActivity)
        // Injection runs before super.onCreate. That way fragmentInjector is set before any
        // fragments restored in super.onCreate ask it for their injectors.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    object LoginIntentFactory {
        fun newIntent(
            context: Context,
            loggedOutUserAction: ExpiredReason? = null,
            logoutReason: LogoutHelper.Reason = LogoutHelper.Reason.IGNORE,
            exception: Throwable? = null
        ): Intent {
            val logoutReasonBundle = Bundle().apply {
                putSerializable("extra_logout_reason", logoutReason)
                putSerializable("extra_logout_exception", exception)
            }
            // The bundle keys match the ones read back in onSignOutComplete.
            return BaseLoginActivity.newIntent(context, LoginActivity::class.java, loggedOutUserAction, logoutReasonBundle)
        }
    }
}
