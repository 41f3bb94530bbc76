package app.camera

import errors.AppError

/** A camera failure with its CameraException reason code (written from its caller CaptureController). */
data class CameraError(val code: Int) : AppError()
