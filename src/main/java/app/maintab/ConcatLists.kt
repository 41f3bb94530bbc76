/*
 * Concatenates the item list with the post list, item list first, as a reusable two-argument
 * function.
 */
package app.maintab

import com.lorroria.universaladapter.BaseAdapterItem

internal object ConcatLists: (List<BaseAdapterItem>, List<BaseAdapterItem>) -> List<BaseAdapterItem> {
    override fun invoke(items: List<BaseAdapterItem>, postItems: List<BaseAdapterItem>): List<BaseAdapterItem> =
        items + postItems
}
