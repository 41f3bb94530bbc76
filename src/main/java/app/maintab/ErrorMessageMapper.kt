/*
 * Maps an app error to message text built from the fragment's resources, and wraps that text as a
 * result.
 */
package app.maintab

import app.image.ErrorMessages
import errors.AppError
import result.Result as RecordingTimerResult
import result.toResult as toRecordingTimerResult

internal class ErrorMessageMapper(private val fragment: MainTabFragment): (AppError) -> RecordingTimerResult<String> {
    /**
     * Resources are read at call time, so the fragment must be attached when an error is mapped.
     */
    override fun invoke(error: AppError) = fragment.resources.let { resources ->
        ErrorMessages.errorMessageAndLog(
            appError = error,
            resources = resources
        )
    }.toRecordingTimerResult()
}
