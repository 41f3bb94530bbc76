package errors

import retrofit2.HttpException

/** A response of the API with an error status. */
data class HttpFailure(val exception: HttpException)

/** An API call answered with an error status, by kind of status. */
sealed class HttpError(val failure: HttpFailure) : AppError() {
    override val throwable: Throwable get() = failure.exception

    class BadRequest(failure: HttpFailure) : HttpError(failure)
    class Unauthorized(failure: HttpFailure) : HttpError(failure)
    class Forbidden(failure: HttpFailure) : HttpError(failure)
    class NotFound(failure: HttpFailure) : HttpError(failure)
    class NotAcceptable(failure: HttpFailure) : HttpError(failure)
    class Conflict(failure: HttpFailure) : HttpError(failure)
    class ServerError(failure: HttpFailure) : HttpError(failure)
    class ClientError(failure: HttpFailure) : HttpError(failure)
}

/** The API could not be reached. */
data class NetworkError(override val throwable: java.io.IOException) : AppError()

/** Any other failure. */
data class UnknownError(override val throwable: Throwable) : AppError()
