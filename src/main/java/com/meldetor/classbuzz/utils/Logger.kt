/*
 * Sends errors to Crashlytics unless they are network failures. When no Throwable is given, it
 * builds a SyntheticException whose stack begins with a made-up frame named after the tag,
 * followed by the current thread's stack.
 */
package com.meldetor.classbuzz.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object Logger {
    fun log(tag: String, msg: String?, e: Throwable?) {
        val logException = e ?: SyntheticException(
            msg ?: "Error: $tag",
            arrayOf(StackTraceElement("com.meldetor.classbuzz.$tag", tag, tag, 1), *Thread.currentThread().stackTrace)
        )
        // Connect, unknown-host and socket-timeout errors are dropped whether they are thrown
        // directly, as the cause, or as the cause's cause. When e is null every check is false, so
        // the synthetic exception is recorded.
        if (e is ConnectException || e is UnknownHostException || e is SocketTimeoutException) {
            // do not report a network error
        } else if (
            !(e?.cause is ConnectException || e?.cause is UnknownHostException || e?.cause is SocketTimeoutException)
            && !(e?.cause?.cause is ConnectException || e?.cause?.cause is UnknownHostException || e?.cause?.cause is SocketTimeoutException)
        ) {
            FirebaseCrashlytics.getInstance().recordException(logException)
        }
    }

    class SyntheticException(message: String, val abbreviatedStackTrace: Array<StackTraceElement>) : Exception(message) {
        /**
         * Callers reading the trace get the supplied array instead of the one captured at
         * construction.
         */
        override fun getStackTrace(): Array<StackTraceElement> = abbreviatedStackTrace
    }
}
