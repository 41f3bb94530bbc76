/*
 * Immutable snapshot of loaded items, load state, current page and last-page flag; isEmpty holds
 * only after a successful load that returned no items.
 */
package paging

data class PagingData<T>(
    val items: List<T> = emptyList(),
    val loadState: LoadState = LoadState.LoadingState.InitialLoading,
    val currentPage: CurrentPage = CurrentPage(value = 0),
    val isLastPage: Boolean = false,
) {
    val isEmpty: Boolean = loadState is LoadState.Success && items.isEmpty()
    val isRefreshing: Boolean = loadState is LoadState.LoadingState.Refreshing

    fun withLoadState(loadState: LoadState): PagingData<T> = copy(loadState = loadState)
}
