/*
 * Builds the settings screen, showing the app version and a username pushed from the presenter,
 * and wires each row to navigation, a web page, a dialog or a debug action. Most row clicks go
 * through RxLifecycleActivity helpers tied to this activity, while the account, support and
 * contact rows use plain click listeners. The analytics and presenter fields are lateinit, so the
 * presenter must be set before onCreate reads its observable, and analytics must be set before any
 * click handler calls it. The options menu offers sign-out, which opens login and closes the whole
 * task.
 */
package com.meldetor.classbuzz.view.settings

import settings.AccountClickListener
import com.meldetor.classbuzz.view.settings.SideSlideActivity as BaseActivity
import settings.ContactClickListener
import settings.SupportClickListener
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import com.meldetor.classbuzz.analytics.Analytics
import app.analytics2.OriginScreen
import app.binding.SettingsBinding
import app.debugmenu.DebugMenuFragment
import app.rx2.clicks
import com.meldetor.classbuzz.extensions.addAllowingstateLoss as addFragment
import app.view.logInfo
import app.view.openWebPage
import app.view.setVisibilityDefault
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.BuildConfig
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity
import com.meldetor.classbuzz.view.history.PostHistoryActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog as FeedbackDialogFragment
import com.meldetor.classbuzz.logout.LogoutHelper

class SettingsActivity : BaseActivity() {

    /**
     * Must be assigned before the first row click, because most click handlers report to it.
     */
    lateinit var analytics : Analytics
    /**
     * Must be assigned before onCreate, which subscribes to its usernameObservable while building
     * the screen.
     */
    lateinit var presenter: SettingsPresenter

    /**
     * Supplies the screen name for analytics through the base activity's override.
     */
    override fun screenNameForAnalytics() = OriginScreen.SETTINGS.value

    /**
     * Inflates on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so access stays on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SettingsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, and it is the first access that triggers the lazy inflation.
        setContentView(binding.root)

        binding.apply {

            // The dev dashboard is only visible when not built for a client
            settingsDevDashboard.setVisibilityDefault(BuildConfig.DEV_SWITCH)

            // The toolbar must be installed first, or supportActionBar below would be null and the
            // title and up arrow would be skipped.
            setSupportActionBar(toolbar)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = getString(R.string.settings)
            }

            // Fills the version name into the placeholder of the settings_version string.
            settingsVersion.text = getString(R.string.settings_version).format(BuildConfig.VERSION_NAME)

            // Setup subscriptions
            RxLifecycleActivity.subscribeWithLifecycle(this@SettingsActivity, presenter.usernameObservable) {
                // Runs on every emission, so the title tracks later username changes.
                settingsTitle.text = it
            }

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsPostHistory.clicks()) {
                startActivity(Intent(this@SettingsActivity, PostHistoryActivity::class.java))
                // Applies a custom enter and exit transition pair; the quick tips row uses the
                // same pair.
                overridePendingTransition(2130772011, 2130772013)
            }

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsQuickTips.clicks()) {

                analytics.sendOnQuickTips()

                startActivity(Intent(this@SettingsActivity, TipListActivity::class.java))
                overridePendingTransition(2130772011, 2130772013)
            }

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsFaq.clicks()) {

                analytics.sendOnFAQ()

                openWebPage(
                    this@SettingsActivity,
                    "https://www.fitness-app.example/faq/app?from_app=1",
                    R.string.settings_faq
                )
            }

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsSendFeedback.clicks()) {

                analytics.sendOnSendFeedback()
                val dialog = FeedbackDialogFragment()
                // Removes the dialog's title bar and applies a theme given as a raw resource id.
                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 2132017164)
                // Adds the dialog through an extension that allows state loss, under the tag
                // "FeedbackDialog".
                supportFragmentManager.addFragment(dialog, "FeedbackDialog")
            }

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsTermsCondition.clicks()) {

                analytics.sendOnTermsAndConditions()
                openWebPage(this@SettingsActivity, "https://www.fitness-app.example/support/terms-of-service-app?from_app=1 ", R.string.settings_terms)
            }

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsPrivacyPolicy.clicks()) {

                openWebPage(this@SettingsActivity, "https://www.fitness-app.example/support/policy/privacy?from_app=1", R.string.settings_privacy)
            }

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsThirdParty.clicks()) {

                analytics.sendOnThirdPartySoftware()
                openWebPage(this@SettingsActivity,
                    "file:///android_asset/licenses/licenses.html",
                    R.string.settings_third_party_software
                )
            }

            // The account row uses a plain listener rather than a lifecycle-bound click
            // subscription.
            settingsAccount.setOnClickListener(AccountClickListener(this@SettingsActivity, 0))

            settingsSupport.setOnClickListener(SupportClickListener(this@SettingsActivity))

            settingsContact.setOnClickListener(ContactClickListener(this@SettingsActivity))

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsDevDashboard.clicks()) {

                supportFragmentManager.commit {
                    // Each click commits a transaction that adds a fresh DebugMenuFragment into
                    // the settings_dev_debug_menu container.
                    add(R.id.settings_dev_debug_menu, DebugMenuFragment())
                }
            }

            RxLifecycleActivity.subscribeClicksWithLifecycle(this@SettingsActivity, settingsReportLogs.clicks()) {

                // The handler only writes a log line and shows a short Snackbar confirmation.
                logInfo("Report logs", "User clicked report logs")

                Snackbar.make(
                    root,
                    root.resources.getText(R.string.settings_report_logs_toast),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_settings -> {

            analytics.sendOnSignOut()

            // Passes USER_LOGOUT_CLICK so the login screen receives the reason for the logout.
            startActivity(LoginActivity.LoginIntentFactory.newIntent(this, logoutReason = LogoutHelper.Reason.USER_LOGOUT_CLICK))
            // Finishes this activity and the ones below it in the task, so back cannot return to
            // settings after sign-out.
            finishAffinity()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object
}
