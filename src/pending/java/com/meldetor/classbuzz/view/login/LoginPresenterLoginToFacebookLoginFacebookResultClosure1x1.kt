/*
 * Function object that maps a DefaultError through the presenter's Facebook error mapping.
 */
package com.meldetor.classbuzz.view.login

import com.meldetor.classbuzz.errorhandler.DefaultError

internal class LoginPresenterLoginToFacebookLoginFacebookResultClosure1x1(val loginFacebookResult: LoginPresenterLoginToFacebookLoginFacebookResultClosure) : (DefaultError) -> DefaultError {
    /**
     * The with block lets mapFacebookError resolve against the closure's presenter.
     */
    override fun invoke(it: DefaultError) = with(loginFacebookResult.presenter) { it.mapFacebookError() }

}
