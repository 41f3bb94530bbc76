/*
 * Runs the forgot-password screen: the user types an email, and submitting it clears the field
 * error, pushes the text into the view model's email relay and hides the keyboard. The activity
 * then reacts to three view-model streams. A result reveals the footer with a circular animation,
 * a state goes to the error manager, and loading flags toggle the progress overlay. The footer
 * button, the back press and the home arrow each close the screen. The presenter and analytics are
 * lateinit and must be set before onCreate, since onCreate reads both.
 */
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
import com.meldetor.classbuzz.errorhandler.ErrorManager as ErrorHandler
import com.meldetor.classbuzz.errorhandler.SnackbarErrorHandler as FunctionErrorHandler
import com.meldetor.classbuzz.errorhandler.DefaultError
import forgotpassword.ForgotPasswordErrorHandler
import forgotpassword.ForgotPasswordViewModel
import forgotpassword.ViewVisibilityListener
import keyboard.KeyboardLayoutRunnable
import com.meldetor.classbuzz.utils.ErrorMessageHandler
import arrow.core.toOption as toOptional
import com.jakewharton.rxbinding3.view.clicks
import app.ui.hideKeyboard
import app.view.setVisibilityDefault
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity.LifecycleStage
import java.util.concurrent.TimeUnit
import kotlin.math.hypot

class ForgotPasswordActivity : RxBaseActivity() {

    /**
     * Inflated on first access without locking, so it should only be touched on the main thread;
     * setContentView in onCreate is the first use.
     */
    val binding: KeyboardFormBinding2 by lazy(LazyThreadSafetyMode.NONE) {
        KeyboardFormBinding2.inflate(layoutInflater)
    }

    lateinit var presenter: ForgotPasswordViewModel

    lateinit var analytics: Analytics

    /**
     * Built lazily so that the binding and resources exist when it is first used. It holds the
     * forgot-password handler and a snackbar handler anchored on the keyboard layout, whose text
     * comes from ErrorMessageHandler wrapped as an option.
     */
    val adapter by lazy {
        ErrorHandler<DefaultError>(
            listOf(
                ForgotPasswordErrorHandler(this@ForgotPasswordActivity),
                FunctionErrorHandler(
                    { binding.keyboardLayout },
                    text = { error: DefaultError -> ErrorMessageHandler.getErrorMessageAndLog(error, resources).toOptional() }
                )
            )
        )
    }

    override val trackerName: String get() = OriginScreen.FORGOT_PASSWORD.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Logged on every onCreate, so a recreated activity tracks the event again.
        analytics.trackEvent(Analytics.AnalyticsCategory.ACCOUNT, "forgot_password")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = null
        }

        binding.emailLayout.hint = getString(R.string.login_form_email)

        // throttleFirst passes the first click and drops any further clicks for 500 ms, so a quick
        // double tap submits the email only once.
        binding.submitButton
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .bindTo {
                // Clears any earlier error first, so a stale message does not stay under the
                // field.
                binding.emailLayout.error = null
                presenter.emailRelay.onNext(binding.emailInput.text.toString())
                hideKeyboard()
            }

        binding.footerInclude.actionButton
            .clicks()
            .bindTo {
                finish()
            }

        // The emitted value is ignored; any result plays the reveal animation on the footer.
        presenter.resetPasswordResult.observeForever(LifecycleStage.ON_CREATE) {
            binding.footerInclude.root.showWithAnimation(binding)
        }

        presenter.resetPasswordState.observeForever(LifecycleStage.ON_CREATE) {
            adapter.showError(it.toOptional())
        }

        // Focus is cleared on every loading change, and the progress overlay's visibility follows
        // the flag.
        presenter.resetPasswordEvents.observeForever(LifecycleStage.ON_CREATE) { isLoading ->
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
                hideKeyboard()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        binding.keyboardLayout.animationEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Posted with a 500 ms delay on each resume, while each pause turns the layout's animation
        // off.
        binding.keyboardLayout.postDelayed(KeyboardLayoutRunnable(binding.keyboardLayout), 500)
    }
}

// Circular reveal of this view, centred on the right edge of the root layout.
private fun FrameLayout.showWithAnimation(binding: KeyboardFormBinding2) {
    // The reveal is centred at the right edge, half-way down, and ends at the layout's diagonal,
    // which is larger than the distance from that centre to any corner. For a 1080x1920 layout,
    // the centre is (1080, 960) and the end radius is about 2202.9.
    ViewAnimationUtils.createCircularReveal(
        this,
        binding.keyboardLayout.width,
        binding.keyboardLayout.height / 2,
        0f,
        hypot(
            binding.keyboardLayout.width.toDouble(),
            binding.keyboardLayout.height.toDouble()
        ).toFloat()
    ).apply {
        addListener(ViewVisibilityListener(binding))
        // Runs for 500 ms and accelerates, so the reveal starts slowly and then speeds up.
        duration = 500
        interpolator = AccelerateInterpolator()
        start()
    }
}
