/*
 * Wraps a player throwable so ErrorMessageHandler shows its player message.
 */
package com.meldetor.classbuzz.utils

import com.meldetor.classbuzz.errorhandler.DefaultError

data class ExoPlayerError(override val throwable: Throwable?) : DefaultError()
