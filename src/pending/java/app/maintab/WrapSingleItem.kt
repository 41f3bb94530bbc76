package app.maintab

internal object WrapSingleItem: (FeedItem.HistoryGroupItem) -> List<BaseAdapterItem> { override fun invoke(input: FeedItem.HistoryGroupItem) = listOf(input) }
