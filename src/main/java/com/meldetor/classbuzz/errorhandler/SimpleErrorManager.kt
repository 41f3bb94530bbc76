/*
 * Turns a handler for one subtype T into a handler for a wider type R: showError checks the
 * error's runtime class against typeOfT and, on a match, wraps the dismiss action from
 * showErrorWithType in Some, otherwise none. The companion builders take the class from a reified
 * type and a lambda.
 */
package com.meldetor.classbuzz.errorhandler

import arrow.core.Option
import arrow.core.Some
import arrow.core.none

abstract class SimpleErrorManager<T : R, R>(private val typeOfT: Class<T>) : ErrorHandler<R> {
    override fun showError(error: R): Option<() -> Unit> {
        // isInstance is false for null, so a null error gives none.
        return if (typeOfT.isInstance(error)) Some(showErrorWithType(typeOfT.cast(error)))
        else none()
    }

    abstract fun showErrorWithType(error: T): () -> Unit

    companion object {
        inline fun <reified T : R, R> simpleErrorManager(noinline showErrorFunc: (T) -> (() -> Unit)): ErrorHandler<R> {
            return object : SimpleErrorManager<T, R>(T::class.java) {
                override fun showErrorWithType(error: T): () -> Unit {
                    return showErrorFunc(error)
                }
            }
        }

        /**
         * Like simpleErrorManager but with R fixed to T, so the handler is typed for that
         * DefaultError subtype only.
         */
        inline fun <reified T : DefaultError> simpleDefaultErrorManager(noinline showErrorFunc: (T) -> (() -> Unit)): ErrorHandler<T> {
            return object : SimpleErrorManager<T, T>(T::class.java) {
                override fun showErrorWithType(error: T): () -> Unit {
                    return showErrorFunc(error)
                }
            }
        }
    }
}
