/*
 * Marks paging data as loading more, keeping items and page.
 */
package paging

internal val LoadingMoreMapper: (PagingData<Any?>) -> PagingData<Any?> = {
    it.withLoadState(LoadState.LoadingState.LoadingMore)
}
