package com.meldetor.classbuzz.view

/**
 * Return true only when this listener consumed the back press.
 */
interface BackPressListener {

    /**
     * @return true if it handles the back, false other wise
     */
    fun onBackPressed(): Boolean
}
