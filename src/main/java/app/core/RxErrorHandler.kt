/*
 * Rx error callback that logs UndeliverableException and rethrows every other throwable.
 */
package app.core

import app.view.logException
import io.reactivex.exceptions.UndeliverableException

class RxErrorHandler: (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        if (throwable is UndeliverableException) {
            logException("App", "RxError: ", throwable)
        } else {
            // Any error other than an undeliverable one is thrown again instead of being
            // swallowed.
            throw throwable
        }
    }

    companion object {
        val instance = RxErrorHandler()
    }

}
