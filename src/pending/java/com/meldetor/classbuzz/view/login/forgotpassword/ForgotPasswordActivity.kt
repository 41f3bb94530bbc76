package com.meldetor.classbuzz.view.login.forgotpassword

import app.analytics2.Analytics
import app.analytics2.OriginScreen
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.view.rx.RxBaseActivity
import com.meldetor.classbuzz.R
import app.binding.KeyboardFormBinding2
import errors.AppError
import errorhandler.ErrorHandler
import errorhandler.FunctionErrorHandler
import forgotpassword.ForgotPasswordErrorHandler
import forgotpassword.ForgotPasswordViewModel
import forgotpassword.ViewVisibilityListener
import keyboard.KeyboardLayoutRunnable
import messages.errorMessageAndLog
import optional.toOptional
import rx.clicks
import ui.hideKeyboard
import ui.setVisibilityDefault
import java.util.concurrent.TimeUnit
import kotlin.math.hypot

class ForgotPasswordActivity : RxBaseActivity() {

    val binding: KeyboardFormBinding2 by lazy(LazyThreadSafetyMode.NONE) {
        KeyboardFormBinding2.inflate(layoutInflater)
    }

    lateinit var presenter: ForgotPasswordViewModel

    lateinit var analytics: Analytics

    val adapter by lazy {
        ErrorHandler(
            listOf(
                ForgotPasswordErrorHandler(this@ForgotPasswordActivity),
                FunctionErrorHandler(
                    { binding.forgotRootView },
                    { error: AppError -> errorMessageAndLog(error, resources).toOptional() }
                )
            )
        )
    }

    override fun getTrackerName(): String = OriginScreen.FORGOT_PASSWORD.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        analytics.trackEvent(Analytics.AnalyticsCategory.ACCOUNT, "forgot_password")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = null
        }

        binding.emailLayout.hint = getString(R.string.login_form_email)

        binding.forgotResetBtn
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribeWithLifecycle {
                binding.emailLayout.error = null
                presenter.emailRelay.onNext(binding.emailInput.text.toString())
                hideKeyboard(this)
            }

        binding.footerInclude.forgotBackToSignIn
            .clicks()
            .subscribeWithLifecycle {
                finish()
            }

        presenter.resetPasswordResult.observe {
            binding.footerInclude.root.showWithAnimation(binding)
        }

        presenter.resetPasswordState.observe {
            adapter.handle(it.toOptional())
        }

        presenter.resetPasswordEvents.observe { isLoading ->
            binding.run {
                emailInput.clearFocus()
                progressInclude.root.setVisibilityDefault(isLoading)
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard(this)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        binding.forgotRootView.animationEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.forgotRootView.postDelayed(KeyboardLayoutRunnable(binding.forgotRootView), 500)
    }
}

// Circular reveal of this view, centred on the right edge of the root layout.
private fun FrameLayout.showWithAnimation(binding: KeyboardFormBinding2) {
    ViewAnimationUtils.createCircularReveal(
        this,
        binding.forgotRootView.width,
        binding.forgotRootView.height / 2,
        0f,
        hypot(
            binding.forgotRootView.width.toDouble(),
            binding.forgotRootView.height.toDouble()
        ).toFloat()
    ).apply {
        addListener(ViewVisibilityListener(binding))
        duration = 500
        interpolator = AccelerateInterpolator()
        start()
    }
}
