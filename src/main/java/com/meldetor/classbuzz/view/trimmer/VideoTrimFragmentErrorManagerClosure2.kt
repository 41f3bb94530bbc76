/*
 * Builds the error manager for the video trim screen, sending every DefaultError to one snackbar
 * handler shown on the trim content frame. CreatingRetrieverError gets a fixed string resource,
 * and every other error gets its message from ErrorMessageHandler.
 */
package com.meldetor.classbuzz.view.trimmer

import arrow.core.toOption
import android.widget.FrameLayout
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.ErrorManager
import com.meldetor.classbuzz.errorhandler.SnackbarErrorHandler
import com.meldetor.classbuzz.utils.ErrorMessageHandler

/**
 * Keeps the fragment so each call reads its current view and resources.
 */
internal class VideoTrimFragmentErrorManagerClosure2(
    private val fragment: VideoTrimFragment
) : () -> ErrorManager<DefaultError> {

    /**
     * Both lookups in the view lambda use !!, so it throws if the fragment has no view or lacks
     * that frame.
     */
    override fun invoke() = ErrorManager<DefaultError>(
        listOf(
            SnackbarErrorHandler<DefaultError>(
                view = { fragment.view!!.findViewById<FrameLayout>(R.id.video_trim_content)!! },
                text = { error: DefaultError ->
                    when (error) {
                        is CreatingRetrieverError -> fragment.resources.getString(R.string.trimmer_getting_frames_error).toOption()
                        else -> ErrorMessageHandler.getErrorMessageAndLog(error, fragment.resources).toOption()
                    }
                }
            )
        )
    )
}
