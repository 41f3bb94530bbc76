/*
 * Marks paging data as refreshing, keeping items, page and flags.
 */
package paging

internal val RefreshingMapper: (PagingData<Any?>) -> PagingData<Any?> = {
    it.withLoadState(
        LoadState.LoadingState.Refreshing
    )
}
