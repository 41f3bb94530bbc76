/*
 * Mirrors every scroll of one list onto syncedRecyclerView by the same dx and dy, and tells the
 * fragment when scrolling stops.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView

// Слушатель для синхронизации прокрутки
class TimelineScrollSyncListener(
    val fragment: VideoFragment
) : RecyclerView.r_2(){

    override fun a(newState: Int, recyclerView: RecyclerView): Unit = with(fragment) {
        // 0 — прокрутка остановилась
        if (newState == 0) onTimelineScrollStopped()
    }

    override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) = with(fragment) {
        (syncedRecyclerView.value as RecyclerView).scrollBy(dx, dy)
    }
}
