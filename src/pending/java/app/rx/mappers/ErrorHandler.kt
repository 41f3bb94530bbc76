package app.rx.mappers

import auth.ResultCallback

/**
 * Passes every throwable unchanged to the callback's onError.
 */
class ErrorHandler (val emitter:ResultCallback) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Invoke the onError function with the given exception
        emitter.onError(p1)
    }
}
