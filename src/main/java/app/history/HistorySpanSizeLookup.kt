/*
 * Sets span sizes for the history grid. Placeholder, loading and error rows fill the whole row,
 * and post rows take one cell.
 */
package app.history

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorroria.universaladapter.rx.RxUniversalAdapter
import app.ui.paging.InitialErrorItem
import app.ui.paging.InitialLoadingItem
import app.ui.paging.LoadMoreErrorItem
import app.ui.paging.LoadingItem

class HistorySpanSizeLookup(
		private val manager: GridLayoutManager,
		private val view: RecyclerView
) : GridLayoutManager.SpanSizeLookup() {

	override fun getSpanSize(position: Int): Int {
		val adapter = view.adapter as RxUniversalAdapter
		return when {
			// -1 is RecyclerView's NO_POSITION. It gets one cell without an adapter lookup.
			position == -1 -> 1
			// Two placeholder classes are checked, this package's and the one in list.
			listOf(PlaceholderItem::class, LoadingItem::class, LoadMoreErrorItem::class,
					InitialErrorItem::class, InitialLoadingItem::class, list.PlaceholderItem::class)
					.any { it.isInstance(adapter.getItemAtPosition(position)) }
			-> manager.spanCount
			else -> 1
		}
	}

}
