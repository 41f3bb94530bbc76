package com.meldetor.classbuzz.extensions

// Written from its callers (ErrorMessageHandler, TextHelperKt), which use both call forms.

/** This value, or [default] when it is null. */
fun <T> T?.or(default: T): T = this ?: default

/** [value], or [default] when it is null. */
@JvmName("orValue")
fun <T> or(value: T?, default: T): T = value.or(default)
