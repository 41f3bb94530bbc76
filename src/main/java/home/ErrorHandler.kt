/*
 * Each home screen error goes through an ErrorManager that holds a single snackbar handler. That
 * handler anchors on the activity's coordinator layout and uses ErrorMessageHandler to turn the
 * error into its message text, logging it on the way.
 */
package home

import arrow.core.Option
import arrow.core.toOption
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.ErrorManager
import com.meldetor.classbuzz.errorhandler.SnackbarErrorHandler
import com.meldetor.classbuzz.utils.ErrorMessageHandler
import com.meldetor.classbuzz.view.main.MainActivity

/** Written from its caller (MainActivity): shows a loading error of the home screen in a snackbar. */
class ErrorHandler(private val activity: MainActivity) : (Option<DefaultError>) -> Unit {

    /**
     * The layout is passed as a lambda, so activity.binding is read only when an error is shown,
     * not when this handler is built.
     */
    private val errorManager = ErrorManager<DefaultError>(
        listOf(
            SnackbarErrorHandler<DefaultError>({ activity.binding.coordinatorLayout }) { error ->
                ErrorMessageHandler.getErrorMessageAndLog(error, activity.resources).toOption()
            }
        )
    )

    override fun invoke(error: Option<DefaultError>) {
        errorManager.showError(error)
    }
}
