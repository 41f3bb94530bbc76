/*
 * Shows a short snackbar when the text function yields text for the error, and declines with none
 * when it does not. ERROR type tints the background; WARNING keeps the default look.
 */
package com.meldetor.classbuzz.errorhandler

import android.view.View
import androidx.core.content.ContextCompat
import arrow.core.Option
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R

class SnackbarErrorHandler<T>(
        private val view: () -> View,
        private val type: Type = Type.ERROR,
        private val text: (T) -> Option<CharSequence>) : ErrorHandler<T> {
    override fun showError(error: T): Option<() -> Unit> {
        return text(error).map {
            // view() is called for each error, so the anchor is fetched anew every time.
            val snack = Snackbar.make(view(), it, Snackbar.LENGTH_SHORT)
            snack.show()

            if (type == Type.ERROR)
                snack.view.setBackgroundColor(ContextCompat.getColor(view().context, R.color.snackbar_error))

            // Returned so the caller can dismiss the snackbar early.
            val dismiss = { snack.dismiss() }
            dismiss
        }
    }

    enum class Type {
        ERROR,
        WARNING
    }
}
