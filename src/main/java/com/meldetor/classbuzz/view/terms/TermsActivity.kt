/*
 * Shows the terms text from an asset file chosen by the supported language, and lets the user
 * agree or disagree. Agreeing logs an event and pushes a signal into the presenter's actions. The
 * presenter's userEvents then open the main screen, while userUpdates show snackbars. Disagreeing
 * goes to login with a terms-not-accepted reason. Both paths close every activity in the task
 * through finishAffinity.
 */
package com.meldetor.classbuzz.view.terms

import com.jakewharton.rxbinding3.view.clicks
import user.UserStreams
import com.meldetor.classbuzz.analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import app.view.rx.RxBaseActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.main.MainActivity
import common.showSnackbar
import app.binding.FrameIncludeBinding
import com.meldetor.classbuzz.extensions.rx.getSupportedLanguage
import app.rx2.throttleFirstOn
import io.reactivex.Scheduler
import com.meldetor.classbuzz.logout.LogoutHelper
import app.view.setVisibilityDefault

class TermsActivity : RxBaseActivity() {

    lateinit var presenter: UserStreams
    lateinit var analytics: Analytics
    lateinit var uiScheduler: Scheduler

    val binding: FrameIncludeBinding by lazy(LazyThreadSafetyMode.NONE) { FrameIncludeBinding.inflate(layoutInflater) }
    /**
     * Set by the first back press and cleared 2 seconds later; a second press inside that window
     * closes the task.
     */
    var backPressedOnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // For a language value of en the path is terms/terms_en; open throws IOException if no
        // such asset exists, and use closes the reader after reading.
        val languageFile = "terms/terms_${resources.getSupportedLanguage()}"
        val file = resources.assets.open(languageFile)
        val text = file.bufferedReader().use { it.readText() }

        binding.secondText.text = text

        bindLifecycle(presenter.isLoggedIn) {
            // The header include's visibility follows each login-state value.
            binding.headerInclude.root.setVisibilityDefault(it)
        }

        bindLifecycle(binding.firstText.clicks().throttleFirstOn(uiScheduler)) {
            analytics.sendOnTermsAgreed()
            // The pushed value carries no data; only the emission matters.
            presenter.actions.onNext(Any())
        }

        bindLifecycle(binding.thirdText.clicks().throttleFirstOn(uiScheduler)) {
            analytics.sendOnTermsDisagreed()
            startActivity(LoginActivity.LoginIntentFactory.newIntent(this, logoutReason = LogoutHelper.Reason.TERMS_NOT_ACCEPTED))
            finishAffinity()
        }

        bindLifecycle(presenter.userEvents) {
            val intent = Intent(this, MainActivity::class.java).putExtra("is_from_quick_tips", false)
            startActivity(intent)
            finishAffinity()
        }

        bindLifecycle(presenter.userUpdates) {
            showSnackbar(this, it)
        }
    }

    override fun onBackPressed() {
        if (!backPressedOnce) {
            backPressedOnce = true
            Toast.makeText(this, 2131951770, Toast.LENGTH_SHORT).show()
            // Handler() uses this thread's looper, and the reset runs 2000 ms later.
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        } else {
            finishAffinity()
        }
    }

}
