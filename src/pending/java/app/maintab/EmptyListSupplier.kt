package app.maintab

internal object EmptyListSupplier: () -> List<BaseAdapterItem> { override fun invoke() = emptyList<BaseAdapterItem>() }
