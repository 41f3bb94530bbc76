package app.maintab

/**
 * Prepend a placeholder
 */
internal object PrependHeader: (List<BaseAdapterItem>) -> List<BaseAdapterItem> {
    override fun invoke(items: List<BaseAdapterItem>) = (listOf(PlaceholderItem) + items)
}
