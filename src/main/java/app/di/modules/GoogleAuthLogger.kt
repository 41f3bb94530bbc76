/*
 * Implements DebugLogger with error output only. log and logGoogleAuthTag do nothing, and logLazy
 * runs the message lambda, so its side effects happen, but throws the text away.
 */
package app.di.modules

import com.meldetor.classbuzz.utils.Logger
import logs.DebugLogger

internal class GoogleAuthLogger : DebugLogger {
    override fun log(tag: String) {}

    override fun logLazy(
        tag: String,
        lazyMessage: () -> String,
    ) {
        lazyMessage()
    }

    override fun logError(
        tag: String,
        message: String?,
        throwable: Throwable?,
    ) {
        // A null message reaches Logger as an empty string.
        Logger.log(tag, message.orEmpty(), throwable)
    }

    override fun logGoogleAuthTag() {}
}
