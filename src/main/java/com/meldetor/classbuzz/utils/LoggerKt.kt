/*
 * Reports whether a possibly null throwable is a connect, unknown-host or socket-timeout
 * exception. Its causes are not inspected, and null yields false.
 */
@file:JvmName("LoggerKt")

package com.meldetor.classbuzz.utils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable?.isNetworkException() : Boolean {
    return (this is ConnectException)
            || (this is UnknownHostException)
            || (this is SocketTimeoutException)
}
