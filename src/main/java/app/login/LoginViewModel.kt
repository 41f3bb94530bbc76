package app.login

import io.reactivex.Single
import auth.ipc.model.TokenResult
import login2.LoginInteractor
import login2.LoginView

class LoginViewModel(
    val interactor: LoginInteractor,
    val tokenResult: TokenResult,
) {

    // Each value reads its field of the token result when subscribed; a missing field gives "".
    val firstName: Single<String> = Single.fromCallable(FirstNameSource(this))
    val displayName: Single<String> = Single.fromCallable(DisplayNameSource(this))
    val email: Single<String> = Single.fromCallable(EmailSource(this))
    /**
     * Set by the fragment in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: LoginView

    interface LoginViewModelFactory { fun create(tokenResult: TokenResult): LoginViewModel  }
}
