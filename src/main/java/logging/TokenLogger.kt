package logging

/** Logger of the token refresh code (written from its implementation, app.di.modules.CrashlyticsLogger, and callers). */
interface TokenLogger {
    fun log(message: String)
    fun logError(tag: String, message: String, throwable: Throwable?)
    fun recordLog(message: String)
}
