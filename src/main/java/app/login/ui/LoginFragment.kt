/*
 * Drives the credentials login screen: it supplies its fields and button to the base login class,
 * shows failures, and plays a logo animation before passing a received token on to the base.
 * Animation steps go through the shared HandlerHolder handler, the keyboard step goes through the
 * container view, and click subscriptions go into the base's disposables. onDestroyView cancels
 * the handler's pending steps and clears those subscriptions.
 */
package app.login.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.databinding.FragmentCredentialsLoginBinding
import com.meldetor.classbuzz.widget.FixedTextInputEditText
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import dagger.android.DispatchingAndroidInjector
import app.analytics2.Analytics
import app.errors.ErrorHandler
import app.errors.ErrorHandlerEntry as ErrorHandlerConfig
import errors.AppError as LoginFailure
import app.rx.functions.BaseLoginFragment
import app.rx.functions.SignInStatus as LoginFailures
import app.rx2.addTo
import app.rx2.throttleFirstOn as throttleFirst
import app.rx2.toAppError
import keyboard.KeyboardLayoutRunnable as ShowKeyboardRunnable
import arrow.core.Option as OptionalValue
import androidx.core.content.ContextCompat as ColorResolver
import com.jakewharton.rxbinding3.view.clicks
import app.view.screenHeight
import app.view.windowY
import com.meldetor.classbuzz.utils.ChromeTab
import app.view.setVisibilityDefault
import app.view.setVisibilityWithFallback
import app.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import dagger.android.HasAndroidInjector as FragmentInjectorHost
import dagger.android.AndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginFragment : BaseLoginFragment(), FragmentInjectorHost {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analytics: Analytics

    internal val binding by viewBinding(FragmentCredentialsLoginBinding::bind)

    /**
     * Lazy, with one entry pairing the login container, where errors are shown, with the mapper
     * that builds the message; the getter reads binding only when an error is handled.
     */
    private val errorHandler by lazy {
        ErrorHandler(
                listOf(
                        ErrorHandlerConfig(
                                LoginContainerGetter(
                                        this
                                ),
                                ErrorMessageMapper(
                                        this
                                )
                        )
                )
        )
    }

    /**
     * Lazy, so the Handler is created on first use, which may be the cleanup in onDestroyView.
     */
    private val animationHelper by lazy { HandlerHolder() }


    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        // Injected before super.onViewCreated so analytics is set before the base runs or any
        // click arrives.
        FragmentInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
      binding.apply {
          loginTilPassword.hint = getString(2131951895)
          loginTilEmail.hint = getString(2131951888)
          // Only the first tap in each throttle window opens help; the subscription is disposed
          // when onDestroyView clears disposables.
          loginHelpTv.clicks()
                  .throttleFirst()
                  .subscribe {
                      analytics.logEvent(Analytics.AnalyticsCategory.ACCOUNT, "help_sign_in")
                      ChromeTab.openChromeTabOrWebview(requireActivity(), "https://www.fitness.example/faq/app?from_app=1", getString(2131951880))
                  }
                  .addTo(
                    disposables
                  )
      }
    }

    override fun onResume() {
        super.onResume()
        binding.loginContainer.apply {
            // Posted on the container rather than the shared handler, so onDestroyView's handler
            // cleanup does not cancel it; it runs 500 ms after every resume.
            postDelayed(
                ShowKeyboardRunnable(this@apply),
                500L
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message on this handler, so no animation
        // step fires after the view is gone.
        animationHelper.handler
                .removeCallbacksAndMessages(null)
        disposables.clear()
    }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override val emailField: FixedTextInputEditText get() = binding.loginEmailEt

    override val passwordField: FixedTextInputEditText get() = binding.loginPasswordEt

    override val optionalView: View get() = binding.loginProvidersLabel

    override val loginButton: MaterialButton get() = binding.loginBtn

    override val errorView: TextView get() = binding.loginForgotTv

    override fun showLoading(visible: Boolean) {
        binding.loginProgress.root.setVisibilityDefault(visible)
    }

    override fun clearFocus() {
        binding.apply {
            loginTilEmail.error = null
            loginTilPassword.error = null
        }
    }

    override fun onTokenReceived(firstName: String) {
        animationHelper.let {
            // The base handling of the token waits for the whole sequence: 400 ms start delay plus
            // 500 ms animation, then 3000 ms posted by LoginAnimationRunnable, about 3.9 s in all.
            fun onAnimationEnd() = super<BaseLoginFragment>.onTokenReceived(firstName)
            binding.apply {
                loginTopLayout.loginTopHiTxt.text = firstName
                // INVISIBLE, unlike GONE, keeps the layout space, so the logo's measured position
                // used below stays put.
                loginTextsContainer.setVisibilityWithFallback(View.INVISIBLE, false)
                loginBottomContainer.setVisibilityWithFallback(View.INVISIBLE, false)
                val screenHeight = root.resources.screenHeight

                val logo = loginLogo
                val helloViews = loginTopLayout.loginHelloViews
                val logoY = logo.windowY
                // Moves the logo's centre to the vertical centre of the screen
                val translationDiff =
                        screenHeight / 2.0F - (logo.height / 2.0F + logoY)
                logo.apply {
                    setLayerType(
                            View.LAYER_TYPE_HARDWARE,
                            null
                    )
                    animate()
                            .translationYBy(translationDiff)
                            .scaleX(1.3F)
                            .scaleY(1.3F)
                            .setDuration(500L)
                            .setInterpolator(AccelerateInterpolator())
                            .setStartDelay(400L)
                            .withEndAction(
                                LoginAnimationRunnable(
                                    it,
                                    logo,
                                    helloViews
                                ) { onAnimationEnd() })
                            .start()
                }
            }
        }
    }

    override fun showError(error: LoginFailure) {
        // The three statuses are matched by equality, each with its own message: under the email
        // field, under the password field, or a long coloured snackbar over the container.
        when (error) {
            LoginFailures.IdleStatus -> binding.loginTilEmail.error = getString(2131951774)
            LoginFailures.PendingStatus -> binding.loginTilPassword.error = getString(2131951889)
            LoginFailures.DoneStatus -> binding.loginContainer
                    .apply {
                        val message = resources.getString(2131951894)
                        val color = ColorResolver.getColor(
                            context,
                            2131100322
                        )
                        val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
                        snackbar.view.setBackgroundColor(color)
                        snackbar.show()
                    }
            else -> {
                // Any other failure is rebuilt as a Throwable with the error's toString() as
                // message and its throwable as cause, converted to an app error and handled as a
                // present Option.
                errorHandler.handle(
                        OptionalValue.just(Throwable(error.toString(), error.throwable).toAppError())
                )
            }
        }
    }

    override fun retry() {
        // Opens the forgot-password screen with an explicit intent.
        val intent = Intent(requireContext(), ForgotPasswordActivity::class.java)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // Turns container animations off when the fragment pauses.
        binding.loginContainer.animationEnabled = false
    }

    companion object
}
