/*
 * Turns an AppError into display text; as an (AppError) -> String, it can be passed wherever such
 * a function is expected.
 */
package com.meldetor.classbuzz.view.main

import app.background.BackgroundFactory
import errors.AppError
import app.image.ErrorMessages

class MainErrorMessageFormatter(private val activity: MainActivity) : (AppError) -> String {

    override fun invoke(error: AppError): String {
        // The lookup uses the activity's resources, so the activity must have them available when
        // this is invoked.
        val errorMessageAndLog = ErrorMessages.errorMessageAndLog(error, activity.resources)
        return BackgroundFactory.messageMapper(errorMessageAndLog)
    }
}
