/*
 * Maps an AppError to a message built from the fragment's resources, wrapped in OptionalValue, and
 * is usable directly as a function.
 */
package app.login.ui

import errors.AppError
import app.image.ErrorMessages
import app.util.OptionalValue

class ErrorMessageResolver(
    private val fragment: LoginStartFragment,
) : (AppError) -> Any {
    /**
     * The declared type is Any, so callers get the OptionalValue wrapper rather than the message
     * itself.
     */
    override fun invoke(error: AppError): Any = OptionalValue.of(
        ErrorMessages.errorMessageAndLog(
            error,
            fragment.resources
        )
    )
}
