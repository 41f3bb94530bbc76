/*
 * Carries user feedback with app version, platform, SDK level and manufacturer-plus-model
 * defaults.
 */
package com.meldetor.classbuzz.api.model

import android.os.Build

data class Feedback(
    val message: String,
    val appVersion: String,
    val platform: String = "Android",
    val osVersion: String = Build.VERSION.SDK_INT.toString(),
    val deviceModel: String? = listOf(
        Build.MANUFACTURER,
        Build.MODEL
    ).joinToString(" ")
)
