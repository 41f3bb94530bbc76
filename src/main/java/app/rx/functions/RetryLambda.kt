/*
 * Calls the presenter delegate's retry each time a Unit retry signal arrives.
 */
package app.rx.functions

import kotlin.jvm.internal.Lambda

class RetryLambda(val presenter: SignInPresenter) : Lambda<Unit>(1), Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        presenter.delegate.retry()
    }
}
