/*
 * Suspending load-more that blocks the calling thread until the pager's load finishes.
 */
package paging

internal suspend fun <Item : Any, FilterType : Any> PagingRepository<Item, FilterType>.loadMore() {
    pager.loadMore().blockingAwait()
}
