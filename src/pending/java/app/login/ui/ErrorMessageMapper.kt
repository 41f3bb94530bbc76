package app.login.ui

import errors.AppError
import app.image.ErrorMessages
import app.util.OptionalValue

class ErrorMessageMapper(
    private val fragment: LoginFragment,
) : (AppError) -> Any {
    override fun invoke(error: AppError): Any = OptionalValue.of(
        ErrorMessages.errorMessageAndLog(
            error,
            fragment.resources
        )
    )
}
