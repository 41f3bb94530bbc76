/*
 * Turns an app error into user-facing text. errorMessage picks a string by error type, and reads
 * HTTP error bodies through a lazily built resolver with a generic fallback. errorMessageAndLog
 * returns the same text and logs every error except network and remote-source ones.
 */
package app.image

import android.content.res.Resources
import com.meldetor.classbuzz.postcreator.video.processing.VideoNotSupported
import app.view.logException
import com.meldetor.classbuzz.R
import errors.AppError as DefaultError
import errortext.ErrorTextResolver
import errors.HttpError as ApiError
import errors.NetworkError
import app.auth.RemoteSource
import video.player.ExoPlayerError

internal object ErrorMessages {

    /**
     * Built on the first HTTP error and reports through the shared CrashlyticsLogger.
     */
    private val messageMapper by lazy {
        ErrorTextResolver(
            CrashlyticsLogger.instance
        )
    }

    fun errorMessage(appError: DefaultError, resources: Resources) =
        when {
            appError is ApiError -> messageMapper.resolve(appError.failure.exception.response()?.errorBody())
                ?: resources.getString(R.string.error_common)
            appError is NetworkError ->
                resources.getString(R.string.error_network)
            appError is ExoPlayerError -> resources.getString(R.string.error_playing_video)
            // Checked after the type cases, so an unsupported video nested one level down as the
            // cause still gets the unsupported-video text.
            appError.throwable is VideoNotSupported
                    || appError.throwable?.cause is VideoNotSupported -> resources.getString(R.string.error_video_unsupported)
            else -> resources.getString(R.string.error_common)
        }

    fun errorMessageAndLog(appError: DefaultError, resources: Resources): String {
        val fallbackMessage = errorMessage(appError, resources)
        when {
            // connection and remote errors are not logged
            appError is NetworkError || appError is RemoteSource -> Unit
            else -> logException(appError::class.java.simpleName, null, appError.throwable)
        }
        return fallbackMessage
    }
}
