package com.meldetor.classbuzz.extensions

import com.meldetor.classbuzz.utils.Logger

/** Reports [message] and [throwable] under [tag] to Crashlytics, network failures left out (see [Logger.log]). */
fun Any.logToCrashlytics(tag: String, message: String? = null, throwable: Throwable? = null) =
    Logger.log(tag, message, throwable)
