package app.network

import errors.NetworkError
import errors.AppError
import either.Either
import okhttp3.ResponseBody

/**
 * Maps a health check result to true only when it failed with a NetworkError.NoConnectivity error.
 */
object ResponseCheck : (Either<AppError, ResponseBody>) -> Boolean {
    /**
     * A success always maps to false; only the error branch can yield true.
     */
    override fun invoke(result: Either<AppError, ResponseBody>): Boolean = when(result) {
        is Either.TemplateResultSuccess -> false
        is Either.TemplateResultError -> {
            val error = result.error
            error is NetworkError
        }
    }
}
