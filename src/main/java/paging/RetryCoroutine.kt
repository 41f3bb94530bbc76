/*
 * Suspending retry that blocks the calling thread until the pager's retry finishes.
 */
package paging

internal suspend fun <Item : Any, FilterType : Any> PagingRepository<Item, FilterType>.retry() {
    pager.retry().blockingAwait()
}
