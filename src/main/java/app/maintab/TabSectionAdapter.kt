/*
 * Shows one feed section as a titled row holding a horizontal list of cards. The row holder takes
 * a feed group, sets its title and see-all text, then builds an inner adapter from the template
 * and history card factories and feeds it the group's items. Taps on the see-all text run the
 * group's own click handler, and the inner lists share a view pool passed in from outside.
 */
package app.maintab

import com.lorroria.universaladapter.UniversalAdapter as BaseStickerAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import app.binding.LinearListBinding
import com.jakewharton.rxbinding3.view.clicks
import app.view.setVisibilityDefault
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.RecyclingLinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory

internal class TabSectionAdapter(
    layoutId: Int,
    bindMethod: (View) -> BaseViewHolder<FeedItem>,
    viewHolderClass: Class<out FeedItem>,
) : ViewHolderFactory<FeedItem>(
    layoutId,
    bindMethod,
    viewHolderClass,
) {
    internal class TabSectionViewHolder(
        private val binding: LinearListBinding,
        innerRecyclerViewViewPool: RecycledViewPool,
        private val templateHolderManager: TemplateAdapterDelegate,
        private val historyPostHolderManager: TemplateAdapter,
    ) : BaseViewHolder<FeedItem>(binding.root) {

        private val layoutManager = RecyclingLinearLayoutManager(
            binding.root.context, RecyclerView.HORIZONTAL, false
        ).also {
            // Lets the inner list prepare three cards ahead when the row comes into view.
            it.initialPrefetchItemCount = 3
        }

        init {
            // Sharing the pool lets card views that scroll out of one row be reused by another
            // row's list.
            binding.recyclerView.setRecycledViewPool(innerRecyclerViewViewPool)
        }

        override fun createSubscriptions(item: FeedItem): Disposable {
            return CompositeDisposable(
                binding.emptyText.clicks()
                    .subscribe(ReloadSubscriber(item))
            )
        }

        override fun onBind(item: FeedItem) {
            // History groups have no title field, so their heading comes from a string resource.
            val title = when (item) {
                is FeedItem.TemplateGroupItem -> item.title
                is FeedItem.HistoryGroupItem -> context.getString(R.string.history)
            }
            binding.countText.text = title
            binding.emptyText.setVisibilityDefault(item.isSeeAllVisible)
            val adapters = listOf(
                templateHolderManager,
                historyPostHolderManager
            )
            // A new adapter is created on every bind and attached together with this holder's own
            // layout manager.
            val sectionAdapter = BaseStickerAdapter(adapters)
            binding.recyclerView.apply {
                layoutManager = this@TabSectionViewHolder.layoutManager
                adapter = sectionAdapter
            }
            sectionAdapter.call(item.items)
        }
    }
}
