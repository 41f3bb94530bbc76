/*
 * Sealed adapter rows for the main feed: a history group and a template group, each holding child
 * adapter items and a see-all action. Adapter ids come from the hash of getId(). Content checks go
 * through same(), while matches stays fixed to the inherited behavior. A click on either group
 * emits into a subject supplied by its owner: Unit for the history group and the template id for a
 * template group.
 */
package app.maintab

import app.history.HistoryPostAdapterItem as HistoryPostItem
import com.lorroria.universaladapter.BaseAdapterItem
import io.reactivex.subjects.PublishSubject
import list.IdentifiedItem

sealed class FeedItem : IdentifiedItem<Any> {
    abstract val items: List<BaseAdapterItem>
    abstract val isSeeAllVisible: Boolean
    abstract fun onClick()

    final override fun matches(item: BaseAdapterItem): Boolean {
        return super.matches(item)
    }

    override fun same(item: BaseAdapterItem): Boolean {
        // Default content check is data-class equality, which compares every constructor property,
        // the click subject included.
        return this == item
    }

    final override fun adapterId(): Long =
        getId().hashCode().toLong()

    data class HistoryGroupItem(
        override val items: List<HistoryPostItem>,
        private val onViewAllClick: PublishSubject<Unit>
    ) : FeedItem() {

        // A constant id means every history group gets the same adapter id, so only one should
        // appear in a list.
        override fun getId(): Any =
            "HistoryGroupItem"

        override val isSeeAllVisible = true

        override fun onClick() {
            onViewAllClick.onNext(Unit)
        }

        override fun same(item: BaseAdapterItem): Boolean {
            // Only the child items are compared, so a different viewAll subject alone does not
            // make the row differ.
            return item is HistoryGroupItem && items == item.items
        }
    }

    data class TemplateGroupItem(
        val templateId: Int,
        val title: String,
        override val items: ArrayList<TemplateItem>,
        override val isSeeAllVisible: Boolean,
        val click: PublishSubject<Int>
    ) : FeedItem() {

        override fun getId(): Any =
            templateId.toLong()

        override fun onClick() {
            click.onNext(templateId)
        }

        override fun same(item: BaseAdapterItem): Boolean {
            // Children are compared in order with their own same(), not equals. The earlier size
            // check means getOrNull never returns null here.
            return item is TemplateGroupItem &&
                    item.title == title &&
                    item.templateId == templateId &&
                    isSeeAllVisible == item.isSeeAllVisible &&
                    items.size == item.items.size && items.withIndex().all { (index, value) ->
                        item.items.getOrNull(index)?.same(value) == true
                    }
        }

        override fun toString(): String {
            return "TemplateGroupItem(id=$templateId, title=$title, items=$items, isSeeAllVisible=$isSeeAllVisible, click=$click)"
        }
    }
}
