/*
 * Gives each grid cell offsets so that columns share the horizontal spacing evenly, with spacing
 * above the first row and below every row. It reads each cell's column and row from the
 * GridLayoutManager's span lookup.
 */
package list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(val spanCount: Int, val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Should be GridLayoutManager here!
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanSizeLookup = layoutManager.spanSizeLookup
        val position = parent.getChildAdapterPosition(view)

        // Span index is the column and span group index is the row, both counted from 0.
        val column = spanSizeLookup.getSpanIndex(position, spanCount)
        val row = spanSizeLookup.getSpanGroupIndex(position, spanCount)

        // Each column takes its share of the spacing on the left and on the right
        outRect.left = spacing - column * spacing / spanCount
        outRect.left += edgeSpacing * if (column == 0) 1 else 0
        outRect.right = edgeSpacing * if (column == spanCount - 1) 1 else 0
        outRect.right += (column + 1) * spacing / spanCount

        if (row == 0) {
            outRect.top = spacing
        }

        outRect.bottom = spacing
    }

    val edgeSpacing = 0
}
