/*
 * Gives grid items offsets that spread spacing evenly between columns, with extra margin on the
 * outer columns and a top gap only on the first row.
 */
package com.meldetor.classbuzz.universaladapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSpacesDecoration(private val columnsCount: Int, private val spacing: Int, private val additionalSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws if the list uses any other layout manager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanLookup = layoutManager.spanSizeLookup

        val itemPosition = parent.getChildAdapterPosition(view)

        val column = spanLookup.getSpanIndex(itemPosition, columnsCount)
        val row = spanLookup.getSpanGroupIndex(itemPosition, columnsCount)

        // With 3 columns and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right 10, 20,
        // 30, so each inner gap totals 30.
        outRect.left = spacing - column * spacing / columnsCount + additionalSpacing * if (column == 0) 1 else 0
        outRect.right = (column + 1) * spacing / columnsCount + additionalSpacing * if (column == columnsCount - 1) 1 else 0

        if (row == 0) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
