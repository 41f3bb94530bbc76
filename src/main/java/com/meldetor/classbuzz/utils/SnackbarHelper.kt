/*
 * Builds Material Snackbars, optionally with a background color set on the snackbar's root view;
 * none of them call show(), so callers must.
 */
package com.meldetor.classbuzz.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.errorhandler.DefaultError
import kotlin.jvm.JvmStatic

object SnackbarHelper {
    @JvmStatic
    fun colorSnackBar(view: View, text: CharSequence, length: Int, color: Int): Snackbar {
        val snackbar = Snackbar.make(view, text, length)
        snackbar.getSnackBarLayout().setBackgroundColor(color)
        return snackbar
    }

    @JvmStatic
    fun colorSnackBar(view: View, text: Int, length: Int, color: Int): Snackbar {
        val snackbar = Snackbar.make(view, text, length)
        snackbar.getSnackBarLayout().setBackgroundColor(color)
        return snackbar
    }

    @JvmStatic
    fun snackBar(view: View, text: Int, length: Int): Snackbar {
        val snackbar = Snackbar.make(view, text, length)
        return snackbar
    }

    @JvmStatic
    fun errorSnackbar(view: View, error: DefaultError): Snackbar {
        return SnackbarHelper.colorSnackBar(
                view,
                ErrorMessageHandler.getErrorMessageAndLog(error, view.context.resources),
                Snackbar.LENGTH_LONG,
                ContextCompat.getColor(view.context, R.color.snackbar_error))
    }

    private fun Snackbar.getSnackBarLayout(): View = this.view
}
