/*
 * Logs a thumbnail upload failure under the PostAssetsUploader tag, together with the uploader's
 * current parameters.
 */
package com.meldetor.classbuzz.postcreator.upload

import errors.AppError
import app.view.logError

internal class ThumbnailUploadErrorLogger(
    private val uploader: PostAssetsUploader
) : (AppError) -> Unit {

    override fun invoke(error: AppError) {
        logError("PostAssetsUploader", "Error uploading thumbnail. Params: ${uploader.parameters}", error)
    }
}
