/*
 * Single error value signalling that an empty email was submitted.
 */
package forgotpassword

import com.meldetor.classbuzz.errorhandler.DefaultError

object InvalidEmailError : DefaultError()
