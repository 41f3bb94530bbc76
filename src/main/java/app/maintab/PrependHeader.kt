/*
 * Returns a new list with the placeholder item first; an empty input yields just the placeholder.
 */
package app.maintab

import com.lorroria.universaladapter.BaseAdapterItem
import app.history.PlaceholderItem

/**
 * Prepend a placeholder
 */
internal object PrependHeader: (List<BaseAdapterItem>) -> List<BaseAdapterItem> {
    override fun invoke(items: List<BaseAdapterItem>) = (listOf<BaseAdapterItem>(PlaceholderItem) + items)
}
