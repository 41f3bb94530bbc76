/*
 * Turns a DefaultError into a user-facing message string from the given Resources and logs the
 * error in the same call. getErrorMessageAndLog picks the text by error type. Only HTTP errors go
 * through handleHttpError, which reads the server's JSON error body. Every path that finds nothing
 * usable falls back to the defaultMessage extension.
 */
package com.meldetor.classbuzz.utils

import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.api.errors.HttpError
import com.meldetor.classbuzz.api.errors.NetworkConnectionError
import com.meldetor.classbuzz.api.model.ApiError
import com.meldetor.classbuzz.dao.NotLoggedInError
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.logThrowable
import com.meldetor.classbuzz.extensions.logToCrashlytics
import com.meldetor.classbuzz.extensions.or
import com.meldetor.classbuzz.facebook.FacebookError
import com.meldetor.classbuzz.postcreator.video.processing.VideoNotSupported

object ErrorMessageHandler {

    fun getErrorMessageAndLog(error: DefaultError, resources: Resources): String {
        // The message is chosen first. Logging follows as a separate step that splits the errors
        // differently, so both happen for every error.
        val errorMessage = when (error) {
            is HttpError -> handleHttpError(error, resources)
            is NetworkConnectionError -> resources.getString(R.string.error_no_internet_connection)
            is FacebookError -> {
                val defaultMessage = resources.defaultMessage()
                or(error.throwable.message, defaultMessage)
            }
            is ExoPlayerError -> resources.getString(R.string.error_player)
            else -> {
                // Only the throwable itself and its direct cause are checked, not deeper causes.
                if (error.throwable is VideoNotSupported || error.throwable?.cause is VideoNotSupported) {
                    resources.getString(R.string.error_video_not_supported)
                } else {
                    resources.defaultMessage()
                }
            }
        }
        // Network and not-logged-in errors go to logThrowable. Every other error goes to
        // logToCrashlytics, keyed by its simple class name, e.g. "ExoPlayerError".
        when (error) {
            is NetworkConnectionError, is NotLoggedInError -> {
                logThrowable(this, error.toString(), error.throwable?.message, error.throwable)
            }
            else -> {
                val errorString = error.javaClass.simpleName
                logToCrashlytics(errorString, throwable = error.throwable)
            }
        }
        return errorMessage
    }

    private fun handleHttpError(error: HttpError, resources: Resources): String {
        // The response or its error body can be null, and either case returns the default text.
        val responseBody = error.throwable.httpException.response()?.errorBody()
        if (responseBody != null) {
            val gson = Gson()
            var apiError: ApiError?
            try {
                apiError = gson.fromJson(responseBody.charStream(), ApiError::class.java)
            } catch (e: JsonSyntaxException) {
                logToCrashlytics("ErrorMessageHandler", "Cannot parse error", e)
                return resources.defaultMessage()
            } catch (e: JsonIOException) {
                logToCrashlytics("ErrorMessageHandler", "Cannot parse error", e)
                return resources.defaultMessage()
            }
            // The message field wins over title, and title over the default. A null parse result
            // also gives the default. For example, the body {"title":"Bad request"} yields "Bad
            // request".
            return apiError?.message ?: (apiError?.title ?: resources.defaultMessage())
        }
        return resources.defaultMessage()
    }

    /**
     * This is the single fallback text shared by every branch above.
     */
    private fun Resources.defaultMessage() = this.getString(R.string.error_default)
}
