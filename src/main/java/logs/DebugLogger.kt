package logs

import logging.AppLogger

/** Debug logger of the analytics/auth code (written from its implementation, app.di.modules.GoogleAuthLogger, and callers). */
interface DebugLogger : AppLogger {
    fun logLazy(tag: String, lazyMessage: () -> String)
    fun logError(tag: String, message: String?, throwable: Throwable?)
    fun logGoogleAuthTag()

    override fun error(tag: String, message: String, throwable: Throwable?) = logError(tag, message, throwable)

    fun log(tag: String, message: Any) = logLazy(tag) { message.toString() }
}
