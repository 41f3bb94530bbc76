package app.maintab

import com.lorroria.universaladapter.BaseAdapterItem
import list.PlaceholderItem

/**
 * Prepend a placeholder
 */
internal object PrependHeader: (List<BaseAdapterItem>) -> List<BaseAdapterItem> {
    override fun invoke(items: List<BaseAdapterItem>) = (listOf(PlaceholderItem) + items)
}
