package com.meldetor.classbuzz.api.model

import android.os.Build
import logging.SessionRecorder

data class Feedback(
    val message: String,
    val appVersion: String,
    val platform: String = "Android",
    val osVersion: String = Build.VERSION.SDK_INT.toString(),
    val deviceModel: String? = SessionRecorder.joinDeviceInfo(
        Build.MANUFACTURER,
        Build.MODEL
    )
)
