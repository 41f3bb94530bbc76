/*
 * Wraps the history group item as a one-element list for concatenation.
 */
package app.maintab

import com.lorroria.universaladapter.BaseAdapterItem

internal object WrapSingleItem: (FeedItem.HistoryGroupItem) -> List<BaseAdapterItem> { override fun invoke(input: FeedItem.HistoryGroupItem) = listOf(input) }
