package app.maintab

import app.image.ErrorMessages

internal class ErrorMessageMapper(private val fragment: MainTabFragment): (AppError) -> RecordingTimerResult<Throwable> {
    override fun invoke(error: AppError) = fragment.resources.let { resources ->
        ErrorMessages.errorMessageAndLog(
            throwable = error,
            resources = resources
        )
    }.toRecordingTimerResult()
}
