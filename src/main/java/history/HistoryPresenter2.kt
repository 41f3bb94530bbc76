package history

import app.auth.PostHistoryDependencies
import app.history.PostSummary
import io.reactivex.Scheduler
import sheet.HistoryPresenterImpl

/**
 * Presenter of a post's [HistoryBottomSheet] (written from its callers: the sheet and its injectors): passes the action the
 * user picks to the screen listing the posts through [bridge] (its deletion is done by app.feed.UserPostRepository).
 */
class HistoryPresenter2(
    private val dependencies: PostHistoryDependencies,
    private val uiScheduler: Scheduler,
    private val bridge: HistoryPresenterImpl
) {
    fun edit(post: PostSummary) = bridge.selectPost.onNext(post)

    fun preview(post: PostSummary) = bridge.previewPost.onNext(post)

    fun delete(post: PostSummary) = bridge.deletePost.onNext(post)
}
