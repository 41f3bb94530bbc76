/*
 * Handles the login button. It shows loading, loads the account for the current token, and runs
 * the result through the interactor's cross-app login flow. Each resulting state hides loading and
 * is dispatched to one view callback. The subscription is added to the fragment's disposables, so
 * it is cancelled when the view is destroyed.
 */
package app.login

import android.view.View
import login2.LoginState
import app.ixradex.catchAsResult
import io.reactivex.rxkotlin.addTo

class SignInClickListener(val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        val disposables = fragment.disposables
        viewModel.view.showLoading(true)
        val interactor = viewModel.interactor
        // If the token is null this throws after loading was already shown, so the progress bar
        // stays visible.
        val token = viewModel.tokenResult.token!!
        interactor.processLoginStream(interactor.loginRepository.loadById(token).catchAsResult(), UserAccessType.CROSS_APP)
            .subscribe { state: LoginState ->
                viewModel.view.showLoading(false)
                // LoadingState leads to the signup or subscription-expired path, and InitialState
                // is reported as a cancel, which shows a failed login.
                when (state) {
                    is LoginState.Success -> viewModel.view.onTokenReceived(state.firstName)
                    is LoginState.LoadingState -> viewModel.view.onSignupRequested()
                    is LoginState.InitialState -> viewModel.view.onCancel()
                    is LoginState.Error -> viewModel.view.showError(state.error)
                }
            }
            .addTo(disposables)
    }
}
