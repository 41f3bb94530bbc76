/*
 * Maps every app error to a result holding text from the shared error-message helper, resolved
 * with the fragment's resources, and never returns an empty result.
 */
package app.builder.background

import app.image.ErrorMessages
import errors.AppError
import result.BackgroundValue
import result.Result

class ErrorTextMapper(private val fragment: BuilderBackgroundFragment) :
    Function1<AppError, Result<String>> {
    override fun invoke(error: AppError): Result<String> {
        val errorText = ErrorMessages.errorMessageAndLog(error, fragment.resources)
        return BackgroundValue(errorText)
    }
}
