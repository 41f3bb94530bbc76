/*
 * Turns an app error into a user-facing message wrapped in a result, or an empty result for error
 * kinds it does not handle. Download errors are logged with their code and then mapped by category
 * to a string resource. The no-source and post-creation errors get fixed messages.
 */
package app.builder.background

import app.view.logException
import download.rx.FetchError
import com.meldetor.classbuzz.R
import com.tonyodev.fetch2.Error as DownloadErrorCode
import errors.AppError
import result.BackgroundValue
import result.EmptyResult
import result.Result

class ErrorMessageMapper(private val fragment: BuilderBackgroundFragment) :
    Function1<AppError, Result<String>> {

    override fun invoke(error: AppError): Result<String> {
        return when (error) {
            is FetchError -> {
                val res = fragment.resources
                "Code: ${error.error.value}".also {
                    logException("FetchDownload", it, error.error.throwable)
                }
                // Network and server failures share one download message, while storage and
                // file-write failures each get their own. Any other code gets a generic message;
                // if the error carries a throwable, its message is appended after a line break as
                // the format argument, otherwise the argument is empty.
                val message = when (val errorType = error.error) {
                    // This case yields a literal English string rather than a resource.
                    DownloadErrorCode.NONE -> "no error"
                    DownloadErrorCode.CONNECTION_TIMED_OUT, DownloadErrorCode.UNKNOWN_HOST, DownloadErrorCode.HTTP_NOT_FOUND, DownloadErrorCode.NO_NETWORK_CONNECTION, DownloadErrorCode.EMPTY_RESPONSE_FROM_SERVER, DownloadErrorCode.REQUEST_NOT_SUCCESSFUL -> res.getString(
                        R.string.gif_error_download_message
                    )
                    DownloadErrorCode.NO_STORAGE_SPACE -> res.getString(R.string.gif_error_no_storage)
                    DownloadErrorCode.FILE_NOT_CREATED, DownloadErrorCode.WRITE_PERMISSION_DENIED -> res.getString(
                        R.string.gif_error_save_message
                    )
                    else -> res.getString(
                        R.string.gif_error_generic_message,
                        errorType.throwable?.run { "\nReason:${this.message}" }.orEmpty()
                    )
                }
                BackgroundValue(message)
            }
            is NoSourceError -> {
                BackgroundValue(
                    fragment.getString(R.string.generic_unpublished_error)
                )
            }
            is PostCreationError -> BackgroundValue(
                fragment.getString(
                    R.string.create_post_error
                )
            )
            else -> EmptyResult
        }
    }
}
