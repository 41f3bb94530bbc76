package paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * Written from its caller (PostHistoryActivity): emits when the list is scrolled down to its last [threshold] items, the
 * moment to load the next page; the scroll listener is removed on dispose.
 */
fun RecyclerView.loadMoreEvents(threshold: Int = 4): Observable<Unit> = Observable.create { emitter ->
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - threshold) {
                emitter.onNext(Unit)
            }
        }
    }
    addOnScrollListener(listener)
    emitter.setCancellable { removeOnScrollListener(listener) }
}
