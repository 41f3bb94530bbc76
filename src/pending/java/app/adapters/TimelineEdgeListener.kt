/*
 * On each timeline scroll, refreshes the controller's isAtStart and isAtEnd flags, which the
 * handle drag code reads to decide whether a drag at a handle limit becomes overscroll.
 */
package app.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Слушатель для границ таймлайна
class TimelineEdgeListener(val frame: TrimFrameController) : RecyclerView.r_2() {

    /**
     * When L0 finds no view, -1 is used instead, so isAtStart turns false.
     */
    override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = frame.timelineRecyclerView.layoutManager as LinearLayoutManager
        // Проверяем первый видимый элемент в ленте
        frame.isAtStart = (layoutManager
            .L0(0, layoutManager.v(), true, false)
            ?.let { RecyclerView.n_2.E(it) } ?: -1)
            .let { startIndex -> startIndex == (0) }
        // Проверяем последний видимый элемент в ленте
        frame.isAtEnd = (layoutManager
            .L0(layoutManager.v() - 1, -1, true, false)
            ?.let { RecyclerView.n_2.E(it) } ?: -1)
            .let { endIndex -> endIndex == (layoutManager.z() - 1) }
    }
}
