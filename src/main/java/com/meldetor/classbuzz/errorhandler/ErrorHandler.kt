package com.meldetor.classbuzz.errorhandler

import arrow.core.Option

/**
 * Returning none means this handler declines the error, so ErrorManager tries the next handler.
 */
interface ErrorHandler<T> {
    //Option to dismiss action
    fun showError(error: T): Option<() -> Unit>
}
