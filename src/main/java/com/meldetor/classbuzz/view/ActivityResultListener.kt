package com.meldetor.classbuzz.view

import android.content.Intent

/**
 * Return false for request codes this listener did not start.
 */
interface ActivityResultListener {
    /**
     * In your activity when onActivityResult is called you need to
     * route the result to the handles
     *
     * @return true if the result is handle, false otherwise
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
