package video.player

import androidx.media3.exoplayer.ExoPlaybackException
import errors.AppError

data class ExoPlayerError(val throwable: ExoPlaybackException) : AppError() {
    override val error:Throwable
        get() = throwable
}
