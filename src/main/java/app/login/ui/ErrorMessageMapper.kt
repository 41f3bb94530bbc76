/*
 * Maps an error to its message through ErrorMessages using the fragment's resources, always
 * wrapped as a present Option.
 */
package app.login.ui

import errors.AppError
import app.image.ErrorMessages
import arrow.core.Option as OptionalValue

class ErrorMessageMapper(
    private val fragment: LoginFragment,
) : (AppError) -> Any {
    override fun invoke(error: AppError): Any = OptionalValue.just(
        ErrorMessages.errorMessageAndLog(
            error,
            fragment.resources
        )
    )
}
