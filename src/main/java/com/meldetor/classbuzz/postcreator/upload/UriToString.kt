/*
 * Turns an uploaded Uri into the String form the pipeline emits.
 */
package com.meldetor.classbuzz.postcreator.upload

import android.net.Uri

internal object UriToString : (Uri) -> String {
    override operator fun invoke(uri: Uri): String {
        return uri.toString()
    }
}
