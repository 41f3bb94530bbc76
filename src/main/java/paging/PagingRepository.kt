package paging

import io.reactivex.Completable

/** A paged list source backed by a [Pager] (written from its callers: app.history.UserPostPager, RetryAction, PostIdUpdateHandler). */
interface PagingRepository<FilterType, Item : Any> {

    val pager: Pager<Item>

    fun refresh(): Completable = pager.refresh()

    fun loadMore(): Completable = pager.loadMore()

    fun retry(): Completable = pager.retry()
}
