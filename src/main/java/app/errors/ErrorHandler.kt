package app.errors

import android.view.View
import androidx.core.content.ContextCompat
import arrow.core.Option
import arrow.core.Some
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R
import errors.AppError
import result.BackgroundValue
import result.Result

/** Where an error is shown: the view it goes on and the error's message (a String, Some(String) or result.BackgroundValue(String)); written from its callers. */
class ErrorHandlerEntry(
    val provider: () -> View,
    val messageProvider: (AppError) -> Any
)

/** Shows errors as error snackbars on the views of its [entries]; an empty value dismisses the one shown (written from its callers). */
class ErrorHandler(private val entries: List<ErrorHandlerEntry>) {

    private var snackbar: Snackbar? = null

    fun handle(error: Option<AppError>) = handle(error.orNull())

    fun handle(error: Result<AppError>) = handle((error as? BackgroundValue<AppError>)?.value)

    private fun handle(error: AppError?) {
        snackbar?.dismiss()
        snackbar = null
        if (error == null) return
        entries.forEach { entry ->
            val message = messageOf(entry.messageProvider(error)) ?: return@forEach
            val view = entry.provider()
            snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                this.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.error_primary))
                show()
            }
        }
    }

    private fun messageOf(message: Any?): String? = when (message) {
        is String -> message
        is Some<*> -> messageOf(message.t)
        is BackgroundValue<*> -> messageOf(message.value)
        else -> null
    }
}
