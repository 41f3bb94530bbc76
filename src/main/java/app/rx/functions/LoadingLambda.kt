/*
 * Forwards each emitted boolean to the presenter delegate's setLoading, as a subscriber callback.
 */
package app.rx.functions

import kotlin.jvm.internal.Lambda

class LoadingLambda(val presenter: SignInPresenter) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(loading: Boolean) {
        presenter.delegate.setLoading(loading)
    }
}
