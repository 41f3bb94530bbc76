package com.meldetor.classbuzz.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

// Written from their caller (FeedbackDialog): long toasts on a possibly detached fragment's context (nothing shown without one).

fun Context?.showLongToast(message: String) {
    this?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

fun Context?.showLongToast(@StringRes message: Int) {
    this?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}
