/*
 * Puts a progress layout inside the given frame when the error is NotLoadedError and returns an
 * action that removes it; any other error gives none.
 */
package com.meldetor.classbuzz.errorhandler

import android.view.LayoutInflater
import android.widget.FrameLayout
import arrow.core.Option
import arrow.core.Some
import arrow.core.none
import com.meldetor.classbuzz.R

class ProgressErrorHandlerForHeaderItem(private val view: FrameLayout) : ErrorHandler<DefaultError> {
    override fun showError(error: DefaultError): Option<() -> Unit> {
        return if (error == NotLoadedError) {
            val inflate = LayoutInflater
                .from(view.context)
                .inflate(R.layout.base_progress, view, false)
            view.addView(inflate)

            // Each call adds its own inflated view, and this action removes only that one.
            Some { view.removeView(inflate) }
        } else {
            none()
        }
    }
}
