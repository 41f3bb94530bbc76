/*
 * Builds a section row holder from an inflated view, binding it as a linear list and passing in
 * the shared inner view pool and both card factories, so rows reuse them.
 */
package app.maintab

import android.view.View
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import app.binding.LinearListBinding
import app.maintab.TabSectionAdapter.TabSectionViewHolder

internal class SectionViewHolderFactory(
    private val innerRecyclerViewViewPool: RecycledViewPool,
    private val templateHolderManager: TemplateAdapterDelegate,
    private val historyPostHolderManager: TemplateAdapter,
) : (View) -> TabSectionViewHolder {

    override operator fun invoke(parent: View): TabSectionViewHolder {
        return TabSectionViewHolder(
            LinearListBinding.bind(parent),
            innerRecyclerViewViewPool,
            templateHolderManager,
            historyPostHolderManager,
        )
    }
}
