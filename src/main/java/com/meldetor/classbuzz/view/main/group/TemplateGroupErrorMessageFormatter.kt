/*
 * Turns an app error into display text through ErrorMessages.errorMessageAndLog, resolved against
 * the activity's current resources.
 */
package com.meldetor.classbuzz.view.main.group

import errors.AppError
import app.image.ErrorMessages

class TemplateGroupErrorMessageFormatter(private val activity: TemplateGroupActivity) : (AppError) -> String {

    override fun invoke(error: AppError): String {
        return ErrorMessages.errorMessageAndLog(error, activity.resources)
    }
}
