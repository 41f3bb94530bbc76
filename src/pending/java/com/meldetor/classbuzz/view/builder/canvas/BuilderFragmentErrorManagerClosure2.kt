/*
 * Builds the builder screen's error manager from two snackbar handlers, each showing its message
 * in the activity's root coordinator layout. The first handler produces text only for download
 * fetch errors and background-image load errors. The second handler turns any error into a message
 * through the general message handler.
 */
package com.meldetor.classbuzz.view.builder.canvas

import androidx.coordinatorlayout.widget.CoordinatorLayout
import arrow.core.None
import arrow.core.toOption
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.ErrorManager
import com.meldetor.classbuzz.errorhandler.SnackbarErrorHandler
import com.meldetor.classbuzz.utils.ErrorMessageHandler
import com.meldetor.classbuzz.videodownload.DownloadErrorMessageHandler
import com.meldetor.classbuzz.videodownload.FetchError

/**
 * Each call to invoke builds a new manager. The fragment is held so that its activity, resources
 * and strings are read when a message is needed.
 */
internal class BuilderFragmentErrorManagerClosure2(private val fragment: BuilderFragment) :
    () -> ErrorManager<DefaultError> {
    override fun invoke() =
        ErrorManager<DefaultError>(
            listOf(
                SnackbarErrorHandler({
                    // The root is passed as a lambda, so the lookup runs whenever the handler
                    // calls it. The `!!` throws if the fragment has no activity at that moment.
                    fragment.activity!!.findViewById<CoordinatorLayout>(R.id.builder_activity_root)
                }, displayMessageForError = {
                    when (it) {
                        is FetchError ->
                            DownloadErrorMessageHandler
                                .getErrorMessageAndLog(it, fragment.resources).toOption()
                        is LoadBackgroundImageError ->
                            fragment.getString(R.string.builder_load_image_for_background_error)
                                .toOption()
                        else -> None
                    }
                }),
                SnackbarErrorHandler({
                    fragment.activity!!.findViewById<CoordinatorLayout>(R.id.builder_activity_root)
                }) {
                    // This handler has no type check: any error gets a message from the shared
                    // handler, which also logs it.
                    ErrorMessageHandler
                        .getErrorMessageAndLog(it, fragment.resources).toOption()
                }
            )
        )
}
