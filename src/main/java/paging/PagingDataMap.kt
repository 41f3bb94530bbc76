package paging

/**
 * Transforms items list with [mapper] while preserving other properties.
 */
internal inline fun <I, O> PagingData<I>.map(mapper: (List<I>) -> List<O>): PagingData<O> =
    PagingData(
        items = mapper(items),
        currentPage = currentPage,
        isLastPage = isLastPage,
        loadState = loadState
    )
