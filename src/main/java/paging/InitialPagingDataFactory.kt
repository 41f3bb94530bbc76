package paging

// Reset to initial state
internal val InitialPagingDataFactory: (PagingData<Any?>) -> PagingData<Any?> = {
    PagingData(
        items = emptyList(),
        loadState = LoadState.LoadingState.InitialLoading
    )
}
