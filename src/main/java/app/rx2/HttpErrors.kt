/*
 * Converts a throwable into an application error, preferring an HttpException found anywhere in
 * the cause chain over network or unknown errors.
 */
package app.rx2

import errors.AppError
import java.io.IOException
import retrofit2.HttpException

fun Throwable.toAppError(): AppError {
    // The search walks causes recursively, so a wrapped HttpException still yields an HTTP error.
    val httpException = findHttpException(this)
    return when {
        httpException != null -> {
            val failure = errors.HttpFailure(httpException)
            // Exact codes match first, then 5xx, then other 4xx; codes outside 400..599, such as
            // 302, also become ClientError.
            when (httpException.code()) {
                400 -> errors.HttpError.BadRequest(failure)
                401 -> errors.HttpError.Unauthorized(failure)
                403 -> errors.HttpError.Forbidden(failure)
                404 -> errors.HttpError.NotFound(failure)
                406 -> errors.HttpError.NotAcceptable(failure)
                409 -> errors.HttpError.Conflict(failure)
                in 500..599 -> errors.HttpError.ServerError(failure)
                in 400..499 -> errors.HttpError.ClientError(failure)
                else -> errors.HttpError.ClientError(failure)
            }
        }

        this is IOException -> errors.NetworkError(this)
        // Only the direct cause is checked for IOException, not deeper ones.
        cause is IOException -> errors.NetworkError(cause as IOException)
        else -> errors.UnknownError(this)
    }
}

private fun findHttpException(throwable: Throwable): HttpException? {
    return when (throwable) {
        is HttpException -> throwable
        else -> throwable.cause?.let(::findHttpException)
    }
}
