/*
 * Shows a blocking notice that the subscription has expired, filling TemplateDialog's layout with
 * its own texts, image and button handlers. Logging out happens as soon as the dialog's view is
 * created, so the session has already ended before either button is pressed. The exit button
 * returns to login, and the update button opens a web page in a custom tab or web view.
 */
package com.meldetor.classbuzz.view.membership

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.logout.LogoutHelper
import com.meldetor.classbuzz.shared.dialog.TemplateDialog
import com.meldetor.classbuzz.utils.ChromeTab
import com.meldetor.classbuzz.view.login.LoginActivity

class SubscriptionExpiredDialog : TemplateDialog() {

    companion object {
        const val TAG = "SubscriptionExpiredDialog"

        /**
         * Builds the dialog with no title bar and the app theme.
         */
        fun newInstance(): SubscriptionExpiredDialog {
            val fragment = SubscriptionExpiredDialog()
            fragment.setStyle(STYLE_NO_TITLE, R.style.AppTheme)
            return fragment
        }
    }

    /**
     * Runs for every display of the dialog, whichever button the user then picks.
     */
    override fun onViewCreated() {
        logoutHelper.logout(LogoutHelper.Reason.SUBSCRIPTION_EXPIRED)
    }

    override fun leftBtnText(): String = getString(R.string.membership_exit)

    override fun rightBtnText(): String = getString(R.string.membership_update)

    override fun title(): String = getString(R.string.hold_on_there)

    override fun subtitle(): String = getString(R.string.membership_subtitle)

    override fun imageRes(): Int = R.drawable.ic_membership

    override fun onLeftBtnClick() {
        // Does nothing if the dialog is no longer attached to an activity.
        activity?.run {
            // Closes every activity in this task's affinity, so the login screen started next has
            // nothing behind it.
            finishAffinity()
            startActivity(LoginActivity.LoginIntentFactory.newIntent(this))
        }
    }

    override fun onRightBtnClick() {
        // context!! throws if the dialog has been detached when the button is pressed.
        ChromeTab.openChromeTabOrWebview(context!!,
                "https://www.fitness-club.example/profile?utm_source=zinplay&amp;utm_medium=authentication&amp;utm_campaign=get_into_good_standing",
                getString(R.string.webview_subscription_expired))
    }
}
