/*
 * Converts a throwable into a DefaultError by checking the throwable and then only its direct
 * cause. HTTP checks come first, so an HttpException goes through mapHttpException, an IOException
 * becomes NetworkConnectionError, and anything else becomes UnknownClientError.
 */
package com.meldetor.classbuzz.extensions.rx

import com.meldetor.classbuzz.api.errors.NetworkConnectionError
import com.meldetor.classbuzz.api.errors.UnknownClientError
import com.meldetor.classbuzz.api.errors.mapHttpException
import com.meldetor.classbuzz.errorhandler.DefaultError

import java.io.IOException

import retrofit2.HttpException

/**
 * Maps received exception to the specific error.
 */
fun Throwable.toDefaultError(): DefaultError = when {
    this is HttpException -> mapHttpException(this)
    cause is HttpException -> mapHttpException(cause as HttpException)
    this is IOException -> NetworkConnectionError(this)
    cause is IOException -> NetworkConnectionError(cause as IOException)
    else -> UnknownClientError(this)
}
