package com.meldetor.classbuzz.view.terms

import A7.a_2
import user.UserStreams
import app.analytics2.Analytics
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import app.view.rx.RxBaseActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.main.MainActivity
import common.showSnackbar
import app.binding.FrameIncludeBinding
import helpers.findLocalizedString
import helpers.throttleFirstOn
import io.reactivex.Scheduler as w_2
import logout.LoginFlow
import viewutils.showIf

class TermsActivity : RxBaseActivity() {

    lateinit var presenter: UserStreams
    lateinit var analytics: Analytics
    lateinit var uiScheduler: w_2

    val binding: FrameIncludeBinding by lazy(LazyThreadSafetyMode.NONE) { FrameIncludeBinding.inflate(layoutInflater) }
    var backPressedOnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val languageFile = "terms/terms_${findLocalizedString(resources)}"
        val file = resources.assets.open(languageFile)
        val text = file.bufferedReader().use { it.readText() }

        binding.secondText.text = text

        bindLifecycle(presenter.isLoggedIn) {
            showIf(2, binding.headerInclude.root, it)
        }

        bindLifecycle(throttleFirstOn(a_2.a(binding.termsAgree), uiScheduler)) {
            analytics.trackEvent(Analytics.AnalyticsCategory.HOME, "terms_and_conditions_agree")
            presenter.loginSubject.onNext(Any())
        }

        bindLifecycle(throttleFirstOn(a_2.a(binding.termsDisagree), uiScheduler)) {
            analytics.trackEvent(Analytics.AnalyticsCategory.HOME, "terms_and_conditions_disagree")
            startActivity(LoginActivity.newIntent(this, action = LoginFlow.LoginAction.TERMS_NOT_ACCEPTED))
            finishAffinity()
        }

        bindLifecycle(presenter.userEvents) {
            val intent = MainActivity.newIntent(this, isFromQuickTips = false)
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
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        } else {
            finishAffinity()
        }
    }

}
