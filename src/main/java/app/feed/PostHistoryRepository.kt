/*
 * Turns stored post history into a sorted stream for the UI and builds display rows for posts not
 * yet uploaded. The preferences history flow is unwrapped and filtered to items that belong to the
 * current user and whose file still exists, then sorted newest first. Subscription happens on the
 * network scheduler and delivery on the UI scheduler.
 */
package app.feed

import io.reactivex.subjects.PublishSubject
import app.history.DisplayDate.Created
import app.history.PostSummary
import app.image.DateFormats
import app.rx2.unwrapResults
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.File

class PostHistoryRepository(
    preferences: PostHistoryPreferences,
    userPreferences: UserPreferences,
    uiScheduler: Scheduler,
    networkScheduler: Scheduler
) {
    val postHistory: Observable<List<PostHistoryItem>> = preferences.historyFlow
        .unwrapResults().toObservable()
        .map(ExistingUserItemsFilter(userPreferences))
        .subscribeOn(networkScheduler)
        .observeOn(uiScheduler)

    private class ExistingUserItemsFilter(private val userPreferences: UserPreferences) : (List<PostHistoryItem>) -> List<PostHistoryItem> {
        override fun invoke(list: List<PostHistoryItem>): List<PostHistoryItem> {
            // The user id is read again on each emission, so after a user change the next list
            // keeps only that user's items.
            val userId = userPreferences.userId
            return list.filter { File(it.path).exists() && it.userId == userId }
                .sortedWith(PostHistoryComparator())
        }
    }

    companion object {
        @JvmStatic
        fun toPendingDisplayItems(posts: List<PostHistoryItem>, postClick: PublishSubject<PostSummary>) = posts.filter { !it.wasUploaded }
                .map {
                    // Pending rows pass false and null for the source flags and a Created date
                    // made from the formatted creation time; clicks go to the caller's subject.
                    it.toDisplayItem(false, null, DateFormats.formatDate(it.created).let { pendingSubHeaderDate -> Created(pendingSubHeaderDate) }, postClick)
                }
    }
}
