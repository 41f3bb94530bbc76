/*
 * Runs post deletions requested from the bottom sheet and exposes which post ids should be hidden,
 * along with the errors of failed deletions. For each request, the post's local file and local
 * record are removed. A server delete is then sent if the post has an id and is editable;
 * otherwise a success result is returned at once. Failures are paired with their post and feed
 * both the hidden-id set and the status stream.
 */
package app.feed

import app.auth.UserPostManager
import sheet.HistoryPresenterImpl as AddPostBridge
import errors.AppError
import app.history.PostSummary
import app.image.DateFormats
import app.post.media.PostFile
import either.Either as TemplateResult
import app.ixradex.doOnSuccessRight as doOnResultSuccess
import app.ixradex.mapLeft as mapError
import app.rx2.flatMapLefts as errors
import app.rx2.recoverSingle as toResult
import com.meldetor.classbuzz.api.model.DeletedOn
import com.meldetor.classbuzz.api.model.userpost.UserPost
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Tracks the ids of posts the user deleted so they can be filtered out of post lists.
 * An id is added as soon as its deletion is requested and removed again if the deletion fails.
 */
class UserPostRepository(
    bottomSheetBridgePresenter: AddPostBridge,
    val userPostDao: UserPostManager,
    uiScheduler: Scheduler,
    networkScheduler: Scheduler
) {
    val deletedPostIds: Observable<Set<String>>
    val postStatuses: Observable<AppError>

    init {
        // The pipeline is shared, so deletedPostIds and postStatuses both read its errors while
        // each request runs its deletion once rather than once per subscriber.
        val posts = bottomSheetBridgePresenter.postsToDelete
            .flatMapSingle { post ->
                (post.post as? PostFile)?.absolutePath?.let { path ->
                    userPostDao.deleteHistoryFiles(listOf(path))
                }
                // Local file and record removal are called for every request, whether or not a
                // server delete follows.
                post.id?.let { id ->
                    userPostDao.deleteLocalPost(id)
                }
                (
                    if (post.id != null && post.isEditable) {
                        // the deletion date is sent in UTC
                        val deletedOn = DeletedOn(
                            DateTimeFormatter.ofPattern(DateFormats.Format.ZUMBA_ISO.pattern, Locale.US)
                                .format(Instant.now().atZone(ZoneOffset.UTC))
                        )
                        // A successful server delete emits Unit on postCreatedTrigger.
                        userPostDao.userPostsService.deleteUserPost(post.id, deletedOn).toResult()
                            .doOnResultSuccess { userPostDao.postCreatedTrigger.onNext(Unit) } }
                    else {
                        // Posts without an id or not editable get an immediate success, so they
                        // only go through the local removal above; errors are paired with their
                        // post so its id can be restored.
                        Single.just<TemplateResult<AppError, Unit>>(TemplateResult.TemplateResultSuccess(Unit)) }
                    ).mapError { error -> error to post }
            }
            .share()

        // The set starts empty. Each request adds its id at once, and each failed deletion removes
        // it again. For example, deleting a then b gives {a} and then {a,b}, and if a's delete
        // fails the set becomes {b}. replay().refCount() replays the sets to later subscribers
        // while at least one subscriber stays connected.
        deletedPostIds = Observable.merge(
            posts.errors().map(DeletedPostIdMapper),
            bottomSheetBridgePresenter.postsToDelete.map(PostIdMapper)
        ).scan(emptySet<String>(), DeletedIdsReducer)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .replay()
            .refCount()
        // Only the error of each failed deletion is exposed; the post is dropped.
        postStatuses = posts.errors().map(StatusSelector)
    }

    /**
     * The mapped list is emitted again whenever the deleted-id set changes, so restored failures
     * reappear.
     */
    fun <T> filterDeletedPosts(apiPosts: List<UserPost>, mapper: (List<UserPost>) -> T): Observable<T> = deletedPostIds.map(
        FilterDeletedPosts(apiPosts, mapper)
    )

    private class FilterDeletedPosts<T>(private val apiPosts: List<UserPost>, private val mapper: (List<UserPost>) -> T) : (Set<String>) -> T {
        // Posts whose id is in the set are left out before mapping, and an empty set passes every
        // post.
        override fun invoke(deleted: Set<String>) = mapper(apiPosts.filter { it.id !in deleted })
    }

    // a requested deletion hides the post right away
    private object PostIdMapper : (PostSummary) -> TemplateResult<String?, String?> by { TemplateResult.TemplateResultSuccess(it.id) }

    // a failed deletion shows the post again
    private object DeletedPostIdMapper : (Pair<AppError, PostSummary>) -> TemplateResult<String?, String?> by { TemplateResult.TemplateResultError(it.second.id) }

    /**
     * A null id leaves the set as it was; because it is a set, re-adding an id or removing an
     * absent one changes nothing.
     */
    private object DeletedIdsReducer : (Set<String>, TemplateResult<String?, String?>) -> Set<String> by { acc, result ->
        when (result) {
            is TemplateResult.TemplateResultSuccess -> result.value?.let { acc + it } ?: acc
            is TemplateResult.TemplateResultError -> result.error?.let { acc - it } ?: acc
        }
    }

    private object StatusSelector : (Pair<AppError, PostSummary>) -> AppError by { it.first }
}
