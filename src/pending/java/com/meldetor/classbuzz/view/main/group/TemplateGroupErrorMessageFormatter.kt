package com.meldetor.classbuzz.view.main.group

import app.background.BackgroundFactory
import errors.AppError
import app.image.ErrorMessages

class TemplateGroupErrorMessageFormatter(private val activity: TemplateGroupActivity) : (AppError) -> String {

    override fun invoke(error: AppError): String {
        val errorMessageAndLog = ErrorMessages.errorMessageAndLog(error, activity.resources)
        return BackgroundFactory.messageMapper(errorMessageAndLog)
    }
}
