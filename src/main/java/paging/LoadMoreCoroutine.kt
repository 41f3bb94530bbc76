/*
 * Suspends until the repository pager's Rx load-more operation finishes, rethrowing any error.
 */
package paging

import kotlinx.coroutines.rx2.await

internal suspend fun <Item : Any, FilterType : Any> PagingRepository<Item, FilterType>.loadMore() {
    pager.loadMore().await()
}
