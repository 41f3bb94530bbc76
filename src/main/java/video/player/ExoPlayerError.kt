/*
 * Wraps an ExoPlaybackException as an AppError; error returns that same exception.
 */
package video.player

import androidx.media3.exoplayer.ExoPlaybackException
import errors.AppError

data class ExoPlayerError(override val throwable: ExoPlaybackException) : AppError() {
    val error:Throwable
        get() = throwable
}
