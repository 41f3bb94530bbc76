package com.meldetor.classbuzz.errorhandler

import arrow.core.Option
import arrow.core.none

class ErrorManager<T>(errorHandlers: List<ErrorHandler<in T>>) {
    /**
     * A handler of a supertype of T accepts every T, so this cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    private val errorHandlers = errorHandlers as List<ErrorHandler<T>>

    fun showError(error: Option<T>) {
        error.map {
            // the first handler that accepts the error wins
            val found = errorHandlers.fold(none<() -> Unit>()) { acc, handler ->
                if (acc == none<() -> Unit>())
                    handler.showError(it)
                else
                    acc
            }
            // This also throws for an empty handler list; a none error skips the search entirely.
            if (found == none<() -> Unit>()) {
                throw RuntimeException("Not found error handler for $it")
            }
            //otherwise a handler has shown the error
        }
    }
}
