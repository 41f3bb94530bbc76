package app.rx.functions

import app.credentials.CredentialResult
import kotlin.jvm.internal.Lambda

class ResolutionLambda(val presenter: SignInPresenter) : Lambda<Unit>(1), Function1<CredentialResult.ResolvableResult, Unit> {
    override fun invoke(result: CredentialResult.ResolvableResult) {
        presenter.delegate.showResolution(result.exception)
    }
}
