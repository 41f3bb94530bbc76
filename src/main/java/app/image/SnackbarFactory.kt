/*
 * Builds a long Snackbar whose text comes from ErrorMessages.errorMessageAndLog and whose
 * background is a fixed color resource. The Snackbar is returned without being shown, so the
 * caller must call show().
 */
package app.image

import android.view.View
import errors.AppError
import androidx.core.content.ContextCompat as ColorResolver
import com.google.android.material.snackbar.Snackbar

fun makeErrorSnackbar(view: View, error: AppError): Snackbar {
    val loggingMessage = ErrorMessages.errorMessageAndLog(error, view.context.resources)
    // Color resource used as the error background
    val color = ColorResolver.getColor(view.context, 2131100322)

    return Snackbar.make(view, loggingMessage, Snackbar.LENGTH_LONG)
        .apply { this.view.setBackgroundColor(color) }
}
