/*
 * These logging helpers forward a tag, message and optional throwable to Logger.
 */
package app.view

import com.meldetor.classbuzz.utils.Logger
import errors.AppError

fun logLazy(tag: String, message: () -> String) {
    // Lazy messages are discarded.
}

fun logInfo(
    tag: String,
    message: String?
) {
    Logger.log(tag, message, null)
}

fun logException(
    tag: String,
    message: String?,
    throwable: Throwable?
) {
    Logger.log(tag, message, throwable)
}

fun logError(
    tag: String,
    message: String?,
    appError: AppError
) = Logger.log(tag, "$message, $appError", appError.throwable)
