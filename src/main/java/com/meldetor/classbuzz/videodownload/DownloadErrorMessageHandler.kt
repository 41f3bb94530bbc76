/*
 * Turns a Fetch download error into a message for the user. It groups the library's error codes
 * into permission, connection and storage-space strings, and any other code gets a generic string.
 * Every call logs the error code before mapping it.
 */
package com.meldetor.classbuzz.videodownload

import android.content.res.Resources
import com.tonyodev.fetch2.Error
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.logToCrashlytics

object DownloadErrorMessageHandler {

    fun getErrorMessageAndLog(error: FetchError, resources: Resources): String {
        // Logging runs before the mapping, so even Error.NONE gets reported.
        logToCrashlytics("FetchDownload", "Code: ${error.error.value}", error.error.throwable)
        return when (error.error) {
            Error.NONE -> "no error"
            Error.FILE_NOT_CREATED, Error.WRITE_PERMISSION_DENIED -> resources.getString(R.string.fetch_error_permission)
            Error.CONNECTION_TIMED_OUT, Error.UNKNOWN_HOST, Error.HTTP_NOT_FOUND, Error.NO_NETWORK_CONNECTION,
            Error.EMPTY_RESPONSE_FROM_SERVER, Error.REQUEST_NOT_SUCCESSFUL -> resources.getString(R.string.fetch_error_connection)
            Error.NO_STORAGE_SPACE -> resources.getString(R.string.fetch_error_space)
            else -> defaultFetchErrorMessage(error, resources)
        }
    }

    private fun defaultFetchErrorMessage(error: FetchError, resources: Resources): String {
        // A newline plus "Reason:" and the throwable's message is passed as the format argument
        // only when a throwable exists; otherwise the argument is empty.
        val errorMessage = if (error.error.throwable != null) "${"\n"}Reason:" + error.error.throwable?.message else ""
        return resources.getString(R.string.fetch_error_default, errorMessage)
    }

    private fun defaultMessage(resources: Resources): String {
        return resources.getString(R.string.error_default)
    }
}
