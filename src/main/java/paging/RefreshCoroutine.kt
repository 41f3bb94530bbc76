/*
 * Suspending refresh that blocks the calling thread until the pager's refresh finishes.
 */
package paging

internal suspend fun <Item : Any, FilterType : Any> PagingRepository<Item, FilterType>.refresh() {
    pager.refresh().blockingAwait()
}
