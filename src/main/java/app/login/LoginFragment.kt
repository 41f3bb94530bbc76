/*
 * Base screen for cross-app login. It lazily pulls its dependencies and view model from the
 * hosting activity, builds the view model from the "token" fragment argument, and wires the
 * buttons once the view exists. It also subscribes to the name and email values and forwards each
 * one to a hook that subclasses implement. Login outcomes reported through LoginView are passed on
 * to the host's login screen. Every subscription is collected in one container that is cleared
 * when the view is destroyed.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.adapters.WrapperAdapter
import app.playback.PlaybackListener
import auth.crossapp.BaseLoginActivity
import auth.crossapp.LoginView as BaseLoginView
import com.google.android.material.button.MaterialButton
import logindi.AuthComponent
import com.meldetor.classbuzz.R
import androidx.appcompat.content.res.AppCompatResources
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import auth.ipc.model.TokenResult
import login2.LoginView

abstract class LoginFragment : Fragment(), LoginView {

    abstract fun onFirstNameReceived(firstName: String)
    abstract fun onDisplayNameReceived(displayName: String)
    abstract fun onEmailReceived(email: String)
    abstract fun setUpButtons()

    /**
     * Assigned in onViewCreated, so reading it earlier throws; the back click listener depends on
     * this.
     */
    lateinit var mainLoginScreen: BaseLoginView
    /**
     * Needs an attached activity that is a BaseLoginActivity, otherwise requireActivity or the
     * cast throws.
     */
    val loginDependencies: AuthComponent by lazy { (requireActivity() as BaseLoginActivity).loginComponent() }
    val viewModelFactory: LoginViewModel.LoginViewModelFactory by lazy { loginDependencies.loginViewModelFactory() }
    /**
     * Built on first access and requires a "token" argument; a missing or null value fails the
     * cast to TokenResult.
     */
    val viewModel: LoginViewModel by lazy { viewModelFactory.create(requireArguments().getSerializable("token") as TokenResult) }
    val presenter: PlaybackListener by lazy { loginDependencies.playbackListener() }
    /**
     * Also used by SignInClickListener, so login requests are cancelled together with the name
     * subscriptions.
     */
    val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cross_app_login, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() keeps the container reusable, so a later onViewCreated can add new subscriptions
        // to it.
        disposables.clear()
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
     * The button is looked up again on each access, and requireView throws outside the view's
     * lifetime.
     */
    val loginButton: MaterialButton get() = requireView().findViewById<MaterialButton>(R.id.button_log_in)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onPlaybackEnded()
        // The host activity must also implement BaseLoginView.
        mainLoginScreen = requireActivity() as BaseLoginView
        // Set before any listener exists, so clicks can report loading and results through this
        // fragment.
        viewModel.view = this@LoginFragment
        loginButton.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_login)
        // Any click listener a subclass puts on the login button here is replaced on the next
        // line.
        setUpButtons()
        loginButton.setOnClickListener(SignInClickListener(this))
        requireView().findViewById<TextView>(R.id.button_back)!!.setOnClickListener(BackClickListener(this))
        // No scheduler is applied, so each Single reads its token field while subscribing and the
        // hooks run inside onViewCreated.
        viewModel.firstName.subscribe(Function1Adapter({ onFirstNameReceived(it as String) }, 0)).addTo(disposables)
        viewModel.displayName.subscribe(Function1Consumer({ onDisplayNameReceived(it as String) }, 0)).addTo(disposables)
        viewModel.email.subscribe(WrapperAdapter({ it: Any? -> onEmailReceived(it as String) }, 1)).addTo(disposables)
    }

    override fun showLoading(isVisible: Boolean) {
        // The progress bar is found in the activity layout, not the fragment view; if it is
        // absent, !! throws.
        requireActivity().findViewById<View>(R.id.progress_bar)!!.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
}
