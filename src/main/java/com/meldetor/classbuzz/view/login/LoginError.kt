/*
 * Defines a closed set of login failures, each a singleton object that is also a DefaultError.
 */
package com.meldetor.classbuzz.view.login

import com.meldetor.classbuzz.errorhandler.DefaultError

/**
 * Sealed, so a when expression can cover all three objects without an else branch.
 */
sealed class LoginError: DefaultError() {
    object WrongEmail : LoginError()
    object WrongPassword : LoginError()
    object FacebookNotConnectedZinAccount : LoginError()
}
