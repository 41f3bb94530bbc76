package app.video.stage

import errors.AppError

/** A post video conversion that failed with [throwable] (written from its caller VideoConvertSource). */
data class VideoConversionError(override val throwable: Exception) : AppError()
