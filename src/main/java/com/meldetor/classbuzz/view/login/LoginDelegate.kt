package com.meldetor.classbuzz.view.login

import com.meldetor.classbuzz.errorhandler.DefaultError

/**
 * Callbacks through which the login flow reports progress and each outcome to the GUI; every
 * outcome has its own method, so the GUI alone decides how to present it.
 */
interface LoginDelegate {
    /**
     * Indicates if something is happening and the GUI should show it.
     */
    fun showProgress(show: Boolean)

    /**
     * Some error occurred.
     */
    fun showError(error: DefaultError)

    /**
     * The user is not valid for this app.
     */
    fun showUserNotValidError()

    /**
     * The user must connect Facebook to the account.
     */
    fun showFBNotConnectedDialog()

    /**
     * The subscription has expired.
     */
    fun showSubscriptionExpiredDialog()

    /**
     * Login was successful.
     * @param userName name of the logged in user.
     * @param agreedTerms whether the user has agreed to the terms.
     */
    fun showSuccess(userName: String, agreedTerms: Boolean)
}
