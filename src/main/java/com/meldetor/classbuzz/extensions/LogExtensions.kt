package com.meldetor.classbuzz.extensions

import java.util.concurrent.TimeUnit

// Written from its callers (VideoConverter, VideoRenderer, Downloader, TokenUtils, ...), which use both call forms.

/** Logs [message] under [tag]. */
fun Any.log(tag: String, message: String?) = logToCrashlytics(tag, message)

/** Logs [message] under [tag] for [receiver]. */
@JvmName("logFor")
fun log(receiver: Any, tag: String, message: String?) = receiver.log(tag, message)

/** This many milliseconds in microseconds. */
fun Long.millisToMicro(): Long = TimeUnit.MILLISECONDS.toMicros(this)

/** [millis] in microseconds. */
@JvmName("millisToMicroOf")
fun millisToMicro(millis: Long): Long = millis.millisToMicro()

/** Logs [message] and [throwable] under [tag]. */
fun Any.logThrowable(tag: String, message: String?, throwable: Throwable?) = logToCrashlytics(tag, message, throwable)

/** Logs [message] and [throwable] under [tag] for [receiver]. */
@JvmName("logThrowableFor")
fun logThrowable(receiver: Any, tag: String, message: String?, throwable: Throwable?) = receiver.logThrowable(tag, message, throwable)
