/*
 * Declares one shared DefaultError instance named for forgot-password email errors.
 */
package com.meldetor.classbuzz.view.login.forgotpassword

import com.meldetor.classbuzz.errorhandler.DefaultError

object ForgotPasswordWrongEmail : DefaultError()
