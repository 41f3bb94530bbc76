/*
 * Converts an AppError into a RecordingTimer.Result built from a message resolved with the
 * fragment's resources.
 */
package app.adapters

import errors.AppError
import app.image.ErrorMessages
import app.timer.RecordingTimer

class ErrorMessageMapper(val fragment: VideoFragment) : (AppError) -> RecordingTimer.Result {
    override fun invoke(error: AppError) = RecordingTimer.BackgroundFactory.fromMessage(
        if (error is CameraFragment) {
            fragment.resources.getString(R.string.avatar_browse_gallery_image)
        } else {
            ErrorMessages.errorMessageAndLog(error, fragment.resources)
        }
    )
}
