/*
 * Pairs a string key with an optional value of any type.
 */
package com.meldetor.classbuzz.utils

data class KeyValue(
        val key: String,
        val value: Any?)
