/*
 * Base login screen: it inflates a shared layout and wires the email and password fields, the
 * email login button, and the Google, Facebook and Apple buttons to a view model taken from the
 * host BaseLoginActivity's component. Results from the view model go back to the host activity,
 * cast to MainLoginScreen. The social buttons start hidden and are shown only for the providers
 * that viewModel.providers emits. Each subscription goes into disposables, which onDestroyView
 * clears along with the view model's own disposables. Subclasses supply the fields, the button,
 * the error view and clearFocus.
 */
package app.rx.functions

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.meldetor.classbuzz.R
import auth.crossapp.BaseLoginActivity
import auth.crossapp.LoginView as MainLoginScreen
import com.meldetor.auth.smartlock.SmartLockException
import com.meldetor.classbuzz.widget.FixedTextInputEditText
import io.reactivex.disposables.CompositeDisposable
import app.api.LoginProvider
import app.rx2.throttleFirstOn as refresh
import app.ixradex.addToDisposables as toDisposables
import app.ui.hideKeyboard

abstract class BaseLoginFragment : Fragment(),
    LoginView {
    /**
     * Set in onViewCreated, so onTokenReceived, onSignupRequested and onCancel throw if they are
     * called before the view exists.
     */
    lateinit var mainLoginScreen: MainLoginScreen
    /**
     * Lazy because requireActivity() fails until the fragment is attached; the host must be a
     * BaseLoginActivity or the cast throws.
     */
    val loginComponent by lazy { (requireActivity() as BaseLoginActivity).loginComponent() }
    val viewModel by lazy { loginComponent.loginViewModel() }
    private val googleSignIn by lazy { loginComponent.googleSignIn() }
    private val facebookLogin by lazy { loginComponent.facebookLogin() }
    private val appleSignIn by lazy { loginComponent.appleSignIn() }
    private val logger by lazy { loginComponent.logger() }
    private val analytics by lazy { loginComponent.analytics() }
    /**
     * Shared by every view subscription; clear() disposes them but leaves the container usable, so
     * onViewCreated can fill it again after the view is recreated.
     */
    val disposables = CompositeDisposable()

    abstract val emailField: FixedTextInputEditText
    abstract val passwordField: FixedTextInputEditText
    abstract val loginButton: MaterialButton

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callback manager before the request code is checked.
        facebookLogin.callbackManager.onActivityResult(requestCode, resultCode, data)
        // Result of a Smart Lock resolution started in showSmartLockResolution
        if (requestCode == Activity.RESULT_FIRST_USER) {
            with(viewModel.smartLockManager) { onResolveResult(resultCode, data) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also clears the view model's disposables, so anything the view model subscribed stops
        // with the view.
        disposables.clear()
        viewModel.disposables.clear()
    }

    override fun onTokenReceived(firstName: String) {
        mainLoginScreen.onLoginSuccess(firstName)
    }

    override fun onSignupRequested() {
        mainLoginScreen.showSubscriptionExpired()
    }

    override fun onCancel() {
        mainLoginScreen.onLoginFailed()
    }

    /**
     * Defaults to null, so the visibility updates below skip it unless a subclass overrides it.
     */
    open val optionalView: View?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.onStart()
        // Hidden until providers emits, so buttons for unavailable providers never show briefly.
        optionalView?.visibility = View.INVISIBLE
        requireView().apply {
            findViewById<View>(R.id.sign_in_google)!!.visibility = View.GONE
            findViewById<View>(R.id.sign_in_facebook)!!.visibility = View.GONE
            findViewById<View>(R.id.sign_in_apple)!!.visibility = View.GONE
        }

        googleSignIn.setup(this) { result ->
            viewModel.signInWithProvider(result, LoginProvider.Google)
        }

        facebookLogin.setup {
            viewModel.signInWithProvider(it, LoginProvider.Facebook)
        }

        // The activity must also implement MainLoginScreen, or this cast throws.
        mainLoginScreen = requireActivity() as MainLoginScreen

        viewModel.bindToView(this)

        viewModel.providers.subscribe {
            // INVISIBLE, unlike the buttons' GONE, keeps the optional view's layout space when no
            // provider is offered.
            optionalView?.visibility = if(it.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            requireView().apply {
                findViewById<View>(R.id.sign_in_google)!!.visibility = if (it.contains(LoginProvider.Google)) View.VISIBLE else View.GONE
                findViewById<View>(R.id.sign_in_facebook)!!.visibility = if (it.contains(LoginProvider.Facebook)) View.VISIBLE else View.GONE
                findViewById<View>(R.id.sign_in_apple)!!.visibility = if (it.contains(LoginProvider.Apple)) View.VISIBLE else View.GONE
            }
        }.toDisposables(disposables)

        // The keyboard is hidden and focus is cleared before the field text is read and sent to
        // loginWithEmail.
        loginButton.clicks()
            .refresh()
            .subscribe {
                requireActivity().hideKeyboard()
                clearFocus()
                viewModel.loginWithEmail(
                    emailField.text.toString(),
                    passwordField.text.toString()
                )
            }
            .toDisposables(disposables)

        requireView().findViewById<View>(R.id.sign_in_google)!!
            .clicks()
            .refresh()
            .subscribe {
                requireActivity().hideKeyboard()
                googleSignIn.signIn(requireActivity())
            }
            .toDisposables(disposables)

        requireView().findViewById<View>(R.id.sign_in_facebook)!!
            .clicks()
            .refresh()
            .subscribe {
                requireActivity().hideKeyboard()
                facebookLogin.logIn(requireActivity())
            }
            .toDisposables(disposables)

        requireView().findViewById<View>(R.id.sign_in_apple)!!
        .clicks()
        .refresh()
        .subscribe {
            // No hideKeyboard here, unlike Google and Facebook; the Apple flow runs in the child
            // fragment manager and hands its result to signInWithProvider.
            appleSignIn.start(childFragmentManager) {
                viewModel.signInWithProvider(it, LoginProvider.Apple)
            }
        }
        .toDisposables(disposables)

        // Tapping the error text pushes Unit into retrySubject.
        errorView
            .clicks()
            .refresh()
            .subscribe { viewModel.retrySubject.onNext(Unit) }
            .toDisposables(disposables)

        // RxBinding's textChanges emits the current text on subscribe, so the view model gets the
        // initial field values right away.
        emailField.textChanges().subscribe { viewModel.emailInput.onNext(it.toString()) }.toDisposables(disposables)
        passwordField.textChanges().subscribe { viewModel.passwordInput.onNext(it.toString()) }.toDisposables(disposables)


    }

    /**
     * Uses the same request code that onActivityResult checks, so the outcome reaches
     * smartLockManager.onResolveResult. A failure to start is only logged.
     */
    override fun showResolution(rae: ResolvableApiException) {
        try {
            rae.startResolutionForResult(
                requireActivity(),
                Activity.RESULT_FIRST_USER
            )
        } catch (e: IntentSender.SendIntentException) {
            logger.error("SmartLockManager", "Resolving result failed", SmartLockException(e))
        }
    }

    /**
     * Setting the text fires the textChanges subscriptions, so the filled credentials also reach
     * emailInput and passwordInput.
     */
    override fun showCredentials(email: String, password: String) {
        emailField.setText(email)
        passwordField.setText(password)
    }

    abstract fun clearFocus()

    /**
     * Signs out of an existing Google or Facebook session; Apple and any other provider do
     * nothing.
     */
    override fun selectProvider(provider: LoginProvider) {
        when (provider) {
            LoginProvider.Google -> {
                googleSignIn.signOut(requireContext())
            }
            LoginProvider.Facebook -> facebookLogin.doLogOut()
            else -> {}
        }
    }

    abstract val errorView: TextView

    override fun setLoading(enabled: Boolean) {
        // The button's enabled state takes the flag as passed.
        loginButton.isEnabled = enabled
    }
}
