package com.meldetor.classbuzz.api.errors

import com.meldetor.classbuzz.errorhandler.DefaultError
import java.io.IOException
import retrofit2.HttpException

// The API errors of the DefaultError generation; written from their callers
// (toDefaultError, ErrorMessageHandler, ErrorHelper, MaintenanceManager, LoginPresenter).

/** The exception of an API call answered with an error status. */
class HttpErrorException(val httpException: HttpException) : Exception(httpException.message(), httpException)

/** An API call answered with an error status, by kind of status. */
sealed class HttpError(override val throwable: HttpErrorException) : DefaultError() {
    class ServerError(throwable: HttpErrorException) : HttpError(throwable)
    class ClientError(throwable: HttpErrorException) : HttpError(throwable)
}

/** The API could not be reached. */
data class NetworkConnectionError(override val throwable: IOException) : DefaultError()

/** Any other failure. */
data class UnknownClientError(override val throwable: Throwable) : DefaultError()

/** Maps an error response of the API to its [HttpError]. */
fun mapHttpException(exception: HttpException): DefaultError =
    if (exception.code() in 500..599) HttpError.ServerError(HttpErrorException(exception))
    else HttpError.ClientError(HttpErrorException(exception))

/** The HTTP status code of an [HttpError], else null. */
fun DefaultError.errorCodeOrNull(): Int? = (this as? HttpError)?.throwable?.httpException?.code()
