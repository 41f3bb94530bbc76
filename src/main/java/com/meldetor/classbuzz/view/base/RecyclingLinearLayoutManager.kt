/*
 * LinearLayoutManager that defaults to a vertical, non-reversed layout and enables
 * recycleChildrenOnDetach, so its children go to the recycled pool when the RecyclerView detaches
 * from its window.
 */
package com.meldetor.classbuzz.view.base

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclingLinearLayoutManager(
    context: Context,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    init {
        recycleChildrenOnDetach = true
    }
}
