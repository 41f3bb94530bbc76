/*
 * An error that wraps the FacebookException the login callback reported.
 */
package com.meldetor.classbuzz.facebook

import com.facebook.FacebookException
import com.meldetor.classbuzz.errorhandler.DefaultError

class FacebookError(override val throwable: FacebookException) : DefaultError()
