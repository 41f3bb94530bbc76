@file:JvmName("KeyValueKt")

package com.meldetor.classbuzz.utils

import android.os.Bundle
import com.meldetor.classbuzz.extensions.logToCrashlytics

/**
 * Pairs the receiver string as key with the given value
 */
infix fun String.with(value: Any?): KeyValue = KeyValue(this, value)

/** The same pairing called as a plain function, `with(key, value)`. */
@JvmName("withKey")
fun with(key: String, value: Any?): KeyValue = KeyValue(key, value)

/**
 * Adds a key/value to a Bundle, logging values of unsupported types
 */
fun Bundle.putValue(keyValue: KeyValue) {
    val (key, value) = keyValue
    // Long is matched before Int, and null is stored as a null String. Double, Char and other
    // types are only logged, leaving the key absent.
    when (value) {
        is Long -> putLong(key, value)
        is String, null -> putString(key, value as? String)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        else -> logToCrashlytics("KeyValue", "$value is not a valid KeyValue type")
    }
}

/**
 * Adds a key/value to a Bundle only if the value is not null
 */
fun Bundle.putNonNullValue(keyValue: KeyValue?) {
    // A null pair or null value leaves the key out entirely, unlike putValue, which stores a null
    // String.
    if (keyValue?.value == null) return
    putValue(keyValue)
}
