package login2

import errors.AppError as ApiError

/**
 * showLoading(false) hides progress again; showError receives the failure from an Error state.
 */
interface LoginView {

    /**
     * Tells view to show progress
     */
    fun showLoading(show: Boolean)

    /**
     * Tells view to display an error
     */
    fun showError(error: ApiError)

    fun onTokenReceived(token: String)

    /**
     * Tells view to show sign up page
     */
    fun onSignupRequested()

    fun onCancel()
}
