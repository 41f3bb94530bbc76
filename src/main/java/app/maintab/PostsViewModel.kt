/*
 * Builds the recent-posts section of the main tab. It fetches the user's recent posts, drops
 * deleted ones and merges them with locally stored post history into at most five items, wrapped
 * as a history group. It also exposes a loading flag, debounced click streams and delete errors.
 * Each publish().refCount() pair lets several downstream chains share one upstream subscription
 * while anyone is subscribed.
 */
package app.maintab

import app.auth.UserPostManager
import app.feed.PostHistoryRepository
import app.feed.UserPostMapper
import app.feed.UserPostRepository
import app.history.PostSummary
import app.rx.throttle.RefreshCounter
import app.rx.throttle.removeProgressOnAny
import app.rx2.debounceDefault
import app.rx2.flatMapLefts
import app.rx2.switchMapSuccess
import app.rx2.getOrElse
import app.downloader.Downloader
import errors.AppError
import io.reactivex.subjects.PublishSubject
import result.BackgroundValue
import result.EmptyResult
import result.Result
import io.reactivex.Observable
import io.reactivex.Scheduler

class PostsViewModel(
    val userPostDao: UserPostManager,
    val localPostsInteractor: PostHistoryRepository,
    val apiPostsInteractor: UserPostMapper,
    val deletePostInteractor: UserPostRepository,
    uiScheduler: Scheduler,
    networkScheduler: Scheduler
) {
    val viewAllClicks = PublishSubject.create<Unit>()
    val postClicks = PublishSubject.create<PostSummary>()

    val refreshTrigger = RefreshCounter()

    /**
     * Loading state comes from the refresh counter and is delivered on the UI scheduler.
     */
    val isLoading: Observable<Boolean> = refreshTrigger.isRefreshing.toObservable().observeOn(uiScheduler)
    /**
     * Both click streams are debounced on the UI scheduler, so quick repeated taps collapse into
     * one emission.
     */
    val viewAllClickState: Observable<Unit> = viewAllClicks.debounceDefault(uiScheduler)
    val postClickState: Observable<PostSummary> = postClicks.debounceDefault(uiScheduler)

    val groupItems: Observable<Result<FeedItem.HistoryGroupItem>>
    val deleteResults: Observable<AppError>

    init {
        val postsFetcher = Downloader.fetchImmediately(userPostDao.recentUserPosts).removeProgressOnAny(
            refreshTrigger,
            "user_post_refresh_key"
        )

        // Deleted posts are filtered from successful fetch results. The result is shared, so the
        // merge below and deleteResults reuse one fetch.
        val postsResource = postsFetcher
            .switchMapSuccess { posts ->
                deletePostInteractor.filterDeletedPosts(posts) { it }
            }
            .publish()
            .refCount()

        // Shared raw local posts; used both for display items and for merging with API posts
        val sharedLocalPosts = localPostsInteractor.postHistory
            .publish()
            .refCount()

        val localPostsResource = sharedLocalPosts
            .map { PostHistoryRepository.toPendingDisplayItems(it, postClicks) }
            .publish()
            .refCount()

        // combineLatest emits only after both local history and the fetch have produced a value.
        // After that, it emits again on each change of either source.
        val combinedPostsResource = Observable.combineLatest(sharedLocalPosts, postsResource) { localPosts, apiPostsResult ->
            val apiPosts =
                apiPostsResult.getOrElse { emptyList() }

            apiPostsInteractor.mergePosts(
                apiPosts,
                localPosts,
                postClicks
            )
        }
            .publish()
            .refCount()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)

        // API items first, then local ones, at most five in total
        val localFirstPostItems = Observable.combineLatest(localPostsResource, combinedPostsResource) { local, api ->
            (api + local).take(5)
        }

        // An empty list becomes EmptyResult rather than a group with no items.
        groupItems = localFirstPostItems.map {
            when {
                it.isNotEmpty() -> BackgroundValue(
                    FeedItem.HistoryGroupItem(
                        it,
                        viewAllClicks
                    )
                )
                else -> EmptyResult
            }
        }
            .publish()
            .refCount()

        // Errors from the fetch's left values and the statuses from the delete repository come out
        // as a single stream.
        deleteResults = Observable.merge(postsResource.flatMapLefts(), deletePostInteractor.postStatuses)
    }
}
