/*
 * Keeps the list's items, current page and load state in one BehaviorSubject and publishes a new
 * PagingData value whenever a load starts and ends. The first subscriber to pagingData starts the
 * initial load. refresh, loadMore and retry all run through load, which publishes a loading state,
 * builds the page request and then folds the loader's Either result back into the state.
 */
package paging

import either.Either
import errors.AppError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads the pages of a list one after the other with [loader] and publishes the loaded items with their load state
 * (written from its callers: app.history.UserPostPager, PostHistoryViewModel, RetryAction, PostIdUpdateHandler).
 * The first page is loaded when [pagingData] is first subscribed to.
 */
class Pager<T : Any>(
    val config: PagingConfig,
    private val loader: (PagingParam) -> Single<Either<AppError, PagingResult<T>>>
) {
    /**
     * Init clears the items, Refresh keeps them shown while reloading, and Append adds the next
     * page after them.
     */
    private enum class LoadType { Init, Refresh, Append }

    private val state = BehaviorSubject.createDefault(PagingData<T>())
    /**
     * Set by the first subscription only, so later subscribers just get the latest state replayed
     * and never start a second initial load.
     */
    private val started = AtomicBoolean(false)

    val pagingData: Observable<PagingData<T>> = state.doOnSubscribe {
        if (started.compareAndSet(false, true)) load(LoadType.Init).subscribe()
    }

    fun refresh(): Completable = load(LoadType.Refresh)

    fun loadMore(): Completable = Completable.defer {
        val current = state.value!!
        // a page is appended only when nothing is loading and more pages are left
        if (current.loadState !is LoadState.LoadingState && !current.isLastPage) load(LoadType.Append)
        else Completable.complete()
    }

    /**
     * A failed next page is retried as an append that keeps the loaded items; any other state
     * restarts from page one with the items cleared.
     */
    fun retry(): Completable = Completable.defer {
        if (state.value!!.loadState is LoadState.LoadStateError.LoadMoreError) load(LoadType.Append)
        else load(LoadType.Init)
    }

    private fun load(loadType: LoadType): Completable = Completable.defer {
        val current = state.value!!
        state.onNext(
            when (loadType) {
                LoadType.Init -> PagingData(items = emptyList(), loadState = LoadState.LoadingState.InitialLoading)
                LoadType.Append -> current.withLoadState(LoadState.LoadingState.LoadingMore)
                LoadType.Refresh -> current.withLoadState(LoadState.LoadingState.Refreshing)
            }
        )
        // Example with prefetchPages 2: the append after page 1 asks for page 3, then pages 4 and
        // 5, each of perPage items.
        val param = when (loadType) {
            LoadType.Init, LoadType.Refresh -> PagingParam(1, config.maxSize)
            LoadType.Append -> {
                val page = current.currentPage.value
                PagingParam(if (page == 1) page + config.prefetchPages else page + 1, config.perPage)
            }
        }
        // previous is read anew because the loading state was published after current was taken. A
        // page counts as last when fewer items come back than were asked for, e.g. 13 of 20. On
        // error the items and page stay and only the error kind changes.
        loader(param)
            .doOnSuccess { result ->
                val previous = state.value!!
                state.onNext(
                    when (result) {
                        is Either.TemplateResultSuccess -> PagingData(
                            items = if (loadType == LoadType.Append) previous.items + result.value.items else result.value.items,
                            // success resets all errors
                            loadState = LoadState.Success,
                            currentPage = CurrentPage(param.page),
                            isLastPage = result.value.items.size < param.perPage
                        )
                        is Either.TemplateResultError -> previous.withLoadState(
                            if (loadType == LoadType.Append) LoadState.LoadStateError.LoadMoreError(result.error)
                            else LoadState.LoadStateError.InitError(result.error)
                        )
                    }
                )
            }
            .ignoreElement()
    }
}
