/*
 * Opens a URL in an external app through an ACTION_VIEW intent.
 */
package com.meldetor.classbuzz.utils

import android.content.Intent
import android.net.Uri

/**
 * Contains methods for creating intents that launch external applications
 */
object IntentHelper {
    private const val HTTPS_URL = "https://"
    private const val HTTP_URL = "http://"

    fun websiteIntent(url: String): Intent {
        val scheme = if (url.startsWith(HTTP_URL) || url.startsWith(HTTPS_URL)) {
            ""
        } else {
            HTTP_URL
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse(scheme + url))
    }
}
