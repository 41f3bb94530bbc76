/*
 * Hands the resolvable exception carried by a FewCredentials result to the presenter delegate's
 * showResolution.
 */
package app.rx.functions

import app.credentials.CredentialResult
import kotlin.jvm.internal.Lambda

class ResolutionLambda(val presenter: SignInPresenter) : Lambda<Unit>(1), Function1<CredentialResult.FewCredentials, Unit> {
    override fun invoke(result: CredentialResult.FewCredentials) {
        presenter.delegate.showResolution(result.rae)
    }
}
