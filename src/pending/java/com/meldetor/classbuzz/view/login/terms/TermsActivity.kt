/*
 * Shows the terms text for the device's language and routes the user by their choice. The layout
 * is set first, then the text is loaded, then the click and presenter streams are subscribed.
 * Agree taps are pushed into the presenter's agreeButtonClicked subject. The presenter's success,
 * error and progress streams open the main screen, show errors and toggle the progress view.
 * Disagree logs out and returns to the login screen, and both exits clear the task stack.
 */
package com.meldetor.classbuzz.view.login.terms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.analytics.Analytics
import com.meldetor.classbuzz.dagger.ForActivity
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dagger.modules.BaseActivityModule
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.extensions.showShortToast
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease
import com.meldetor.classbuzz.extensions.rx.supportedLanguage
import com.meldetor.classbuzz.logout.LogoutHelper
import com.meldetor.classbuzz.utils.MessageHelper
import com.meldetor.classbuzz.view.base.BaseActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.main.MainActivity
import dagger.Binds
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_terms.*

class TermsActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, TermsActivity::class.java)

        private const val ASSET_TERMS_PREFIX = "terms/terms_"
    }

    // Binds this activity as the @ForActivity Activity, so dependencies from BaseActivityModule
    // that ask for it receive this screen.
    @dagger.Module(includes = [BaseActivityModule::class])
    abstract class Module {
        @Binds
        @ForActivity
        abstract fun provideActivity(activity: TermsActivity): Activity
    }

    @Inject
    lateinit var presenter: TermsPresenter
    @Inject
    lateinit var logoutHelper: LogoutHelper
    @Inject
    @UiScheduler
    lateinit var uiScheduler: Scheduler
    @Inject
    lateinit var analytics: Analytics

    // Set by the first back press and cleared again by the delayed reset in onBackPressed.
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        setTermsContent()

        terms_agree.clicks().noFastClicksPlease(uiScheduler).subscribeIn {
            analytics.sendOnTermsAgreed()
            presenter.agreeButtonClicked.onNext(Any())
        }

        terms_disagree.clicks().noFastClicksPlease(uiScheduler).subscribeIn {
            analytics.sendOnTermsDisagreed()
            logOutAndShowLoginScreen()
        }

        presenter.successObservable.subscribeIn { finishAndGoToMainActivity() }
        presenter.errorObservable.subscribeIn { MessageHelper.showError(this, it) }
        presenter.progressObservable.subscribeIn { base_progress.setVisible(it) }
    }

    private fun setTermsContent() {
        val language = resources.supportedLanguage
        // The asset name is the prefix joined to the language value, so a language of en would
        // give terms/terms_en.
        val termsPath = "$ASSET_TERMS_PREFIX$language"
        // AssetManager.open throws IOException if no asset has that name; use closes the reader
        // whether or not reading succeeds.
        val termsContent = resources.assets.open(termsPath)
            .bufferedReader()
            .use { it.readText() }
        terms_content.text = termsContent
    }

    private fun finishAndGoToMainActivity() {
        val mainIntent = MainActivity.newIntent(this)
        startActivity(mainIntent)
        // finishAffinity also finishes the activities below this one in the task, so back cannot
        // return to the terms screen.
        finishAffinity()
    }

    private fun logOutAndShowLoginScreen() {
        // The logout call comes before the login screen starts, so the login screen opens after
        // logout has been called.
        logoutHelper.logout(LogoutHelper.Reason.TERMS_NOT_ACCEPTED)
        startActivity(LoginActivity.newIntent(this))
        finishAffinity()
    }

    // A second back press within two seconds closes the app
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            showShortToast(R.string.double_back_to_exit)
            // Handler() uses the current thread's looper. After 2000 ms the flag resets, so a
            // later press counts as a first press again.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }
}
