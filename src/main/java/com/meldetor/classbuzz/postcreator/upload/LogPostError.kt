/*
 * Logs an AppError from the final post upload under the same TAG, with the full worker parameters
 * in the message.
 */
package com.meldetor.classbuzz.postcreator.upload

import errors.AppError
import app.view.logError

internal class LogPostError(
    private val uploader: PostAssetsUploader
) : (AppError) -> Unit {

    override operator fun invoke(error: AppError) {
        logError(
            PostAssetsUploader.TAG,
            "Error uploading final post. Params: ${uploader.parameters}",
            error
        )
    }
}
