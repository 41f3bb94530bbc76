/*
 * A single error value that stands for a Facebook login the user cancelled.
 */
package com.meldetor.classbuzz.facebook

import com.meldetor.classbuzz.errorhandler.DefaultError

object FacebookCancelError : DefaultError()
