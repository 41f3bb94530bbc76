package sheet

import app.history.PostSummary
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

/**
 * Passes what the user picks in a post's history bottom sheet (edit, preview, delete) to the screen listing the posts
 * (written from its callers: PostHistoryActivity, app.history.PresenterProvider, app.feed.UserPostRepository).
 */
class HistoryPresenterImpl(uiScheduler: Scheduler) {

    val selectPost: PublishSubject<PostSummary> = PublishSubject.create()
    val previewPost: PublishSubject<PostSummary> = PublishSubject.create()
    val deletePost: PublishSubject<PostSummary> = PublishSubject.create()

    val postSelected: Observable<PostSummary> = selectPost.observeOn(uiScheduler)
    val postPreview: Observable<PostSummary> = previewPost.observeOn(uiScheduler)
    val postsToDelete: Observable<PostSummary> = deletePost.observeOn(uiScheduler)
}
