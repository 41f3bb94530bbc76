package app.network

import app.api.NetworkError
import errors.AppError
import either.Either
import okhttp3.ResponseBody

/**
 * Maps a health check result to true only when it failed with a NetworkError.NoConnectivity error.
 */
object ResponseCheck : (Either<ResponseBody, AppError>) -> Boolean {
    override fun invoke(result: Either<ResponseBody, AppError>): Boolean = when(result) {
        is Either.TemplateResultSuccess -> false
        is Either.TemplateResultError -> {
            val error = result.value
            if (error is NetworkError.NoConnectivity) true else false
        }
    }
}
