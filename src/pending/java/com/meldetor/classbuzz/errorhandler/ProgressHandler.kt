/*
 * Shows or hides one lazily inflated progress layout in a view group: showing adds it and makes
 * the base_progress frame visible, and hiding removes it.
 */
package com.meldetor.classbuzz.errorhandler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.setVisible

class ProgressHandler(private val view: ViewGroup) {
    private val progressView by lazy {
        LayoutInflater.from(view.context).inflate(R.layout.base_progress, view, false)
    }

    fun showProgress(show: Boolean) {
        if (show) {
            // Adding a view that already has a parent throws, so repeated shows skip the add.
            if (progressView.parent == null) view.addView(progressView)

            view.findViewById<FrameLayout>(R.id.base_progress).setVisible(true)
        } else {
            view.removeView(progressView)
        }
    }
}
