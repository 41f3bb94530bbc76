/*
 * Supplies the main activity's coordinator layout on demand, reading it from the binding at each
 * call.
 */
package com.meldetor.classbuzz.view.main

import androidx.coordinatorlayout.widget.CoordinatorLayout

class MainActivityContentGetter(private val activity: MainActivity) : () -> CoordinatorLayout {

    override fun invoke(): CoordinatorLayout {
        return activity.binding.coordinatorLayout
    }
}
