/*
 * Drives the post history list by merging paged API posts with locally stored history into one
 * stream of adapter items. Each page from the pager first goes through the delete repository's
 * filter. It is then merged with the latest local history, which also yields pending display
 * items. Intermediate streams use publish().refCount(), so their several subscribers share one
 * upstream subscription. refresh, loadMore and the retry action subscribe to pager calls and keep
 * those subscriptions in disposables.
 */
package app.history

import app.feed.PostHistoryRepository
import app.feed.UserPostMapper
import app.feed.UserPostRepository
import app.ui.paging.InitialErrorItem
import app.ui.paging.InitialLoadingItem
import app.ui.paging.LoadMoreErrorItem
import app.ui.paging.LoadingItem
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.api.model.userpost.UserPost
import errors.AppError
import com.meldetor.classbuzz.view.history.EmptyAdapterItem as EmptyHistoryItem
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import list.PlaceholderItem
import paging.LoadState
import paging.PagingData
import paging.map as mapItems
import io.reactivex.functions.BiFunction
import app.rx2.addTo
import com.lorroria.universaladapter.BaseAdapterItem

class PostHistoryViewModel(
        val localPostsInteractor: PostHistoryRepository,
        val apiPostsInteractor: UserPostMapper,
        val deletePostInteractor: UserPostRepository,
        val paginatedPostHistoryUseCase: UserPostPager
) {
    val disposables = CompositeDisposable()
    /**
     * Shared with both the API merge and the pending-item conversion, so items built on either
     * path get the same subject.
     */
    val historySubject: PublishSubject<PostSummary> = PublishSubject.create()
    val items: Observable<List<BaseAdapterItem>>
    val loading: Observable<Boolean>
    val deleteState: Observable<AppError>

    init {
        // switchMap drops filtering still running for an older snapshot once a new one arrives;
        // ReplacePagingPostsMapper wraps the filtered list back into that snapshot's PagingData.
        val apiPostsSource = paginatedPostHistoryUseCase.pager
                .pagingData
                .switchMap { pagingData ->
                    deletePostInteractor.filterDeletedPosts(
                            pagingData.items,
                            ReplacePagingPostsMapper(pagingData)
                    )
                }
                .publish()
                .refCount()
        // Shared because both localPosts and apiPosts subscribe to it.
        val postHistory = localPostsInteractor.postHistory
                .publish()
                .refCount()
        val localPosts = postHistory.map { localPosts ->
            PostHistoryRepository.toPendingDisplayItems(localPosts, historySubject)
        }.publish().refCount()
        // combineLatest emits nothing until both local history and a filtered page have arrived,
        // then re-merges when either side changes, so new local items update the list without a
        // reload.
        val apiPosts = Observable.combineLatest(
                postHistory,
                apiPostsSource,
                BiFunction<List<PostHistoryItem>, PagingData<UserPost>, PagingData<BaseAdapterItem>> { localPostItems, apiPostsPagingData ->
                    apiPostsPagingData.mapItems(MergeLocalPostsMapper(this@PostHistoryViewModel, localPostItems))
                }
        ).publish().refCount()

        // Header, API posts, local posts once the last page is reached, empty marker, then the load-state row.
        items = Observable.combineLatest(
                localPosts,
                apiPosts,
                ListBiFunction({ localPostsItems, pagingData ->
                    buildList<BaseAdapterItem> {
                        add(PlaceholderItem)
                        addAll(pagingData.items)

                        // Local items wait for the final API page so they are not placed ahead of
                        // API posts still to load.
                        if (pagingData.isLastPage) {
                            addAll(localPostsItems)
                        }

                        // isEmpty is read from the paging data, not the built list, so local items
                        // already added do not suppress the empty marker.
                        if (pagingData.isEmpty) {
                            add(EmptyHistoryItem)
                        }

                        // A new RetryAction is made on each emission; it calls retry on the pager,
                        // not refresh.
                        val retry = RetryAction(this@PostHistoryViewModel)
                        val loadState = pagingData.loadState
                        // Errors are matched by type and loading states by equality; any other
                        // load state adds no trailing row.
                        when {
                            loadState is LoadState.LoadStateError.InitError ->
                                add(InitialErrorItem(loadState.defaultError, retry))
                            loadState is LoadState.LoadStateError.LoadMoreError ->
                                add(LoadMoreErrorItem(loadState.defaultError, retry))
                            loadState == LoadState.LoadingState.InitialLoading ->
                                add(InitialLoadingItem)
                            loadState == LoadState.LoadingState.LoadingMore ->
                                add(LoadingItem)
                        }
                    }
                })
        )
        // Emits the refreshing flag of each merged page and shares apiPosts' upstream through
        // refCount.
        loading = apiPosts.map(PagingDataSelector)
        deleteState = deletePostInteractor.postStatuses
    }

    /** Written from their caller (PostHistoryActivity): pull-to-refresh, the next page, and the errors to show (failed deletions). */
    val error: Observable<AppError> get() = deleteState

    /**
     * Each call subscribes anew, with no check for a load already in progress.
     */
    fun refresh() {
        paginatedPostHistoryUseCase.refresh().subscribe().addTo(disposables)
    }

    fun loadMore() {
        paginatedPostHistoryUseCase.loadMore().subscribe().addTo(disposables)
    }
}

object PagingDataSelector : (PagingData<*>) -> Boolean {
    override fun invoke(pagingData: PagingData<*>): Boolean {
        return pagingData.isRefreshing
    }
}
