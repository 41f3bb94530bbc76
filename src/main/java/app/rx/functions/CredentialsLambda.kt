/*
 * Forwards each single stored credential's login and password to the presenter's delegate, which
 * fills them into the sign-in form.
 */
package app.rx.functions

import app.credentials.CredentialResult
import kotlin.jvm.internal.Lambda

class CredentialsLambda(val presenter: SignInPresenter) : Lambda<Unit>(1), Function1<CredentialResult.SingleCredential, Unit> {
    override fun invoke(credential: CredentialResult.SingleCredential) {
        presenter.delegate.showCredentials(credential.login, credential.password)
    }
}
