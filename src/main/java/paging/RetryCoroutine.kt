/*
 * Suspends until the repository pager's Rx retry finishes, rethrowing any error.
 */
package paging

import kotlinx.coroutines.rx2.await

internal suspend fun <Item : Any, FilterType : Any> PagingRepository<Item, FilterType>.retry() {
    pager.retry().await()
}
