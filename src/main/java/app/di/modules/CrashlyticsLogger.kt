/*
 * Routes token logging by kind. Plain log messages are dropped, errors go to Logger with their tag
 * and throwable, and recordLog adds the message to the Crashlytics log sent with crash reports.
 */
package app.di.modules

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldetor.classbuzz.utils.Logger
import logging.TokenLogger

class CrashlyticsLogger : TokenLogger {
    override fun log(message: String) {}

    override fun logError(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) {
        Logger.log(tag, message, throwable)
    }

    override fun recordLog(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
