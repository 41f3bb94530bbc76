/*
 * Records a post in the local post history once the server has returned its id and update date,
 * then returns the same post file so the chain can continue. The history item combines the server
 * id, the file path, the creation time, the update date in epoch millis, the video duration and
 * the current user id. When the resource id result says to replace, any entry with the same server
 * id is swapped out. Otherwise the item goes through addItem.
 */
package app.builder.background

import app.builder.background.EditorViewModel as BuilderViewModel

import app.post.media.PostFile
import result.Result
import result.shouldReplace
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.api.model.userpost.PostIdWithUpdateDate

class PostHistoryWriter(
    private val presenter: BuilderViewModel,
    private val postFile: PostFile,
    private val resourceIdProvider: Result<String>,
) : Function1<PostIdWithUpdateDate, PostFile> {
    override operator fun invoke(idWithUpdateDate: PostIdWithUpdateDate): PostFile {
        val id = idWithUpdateDate.id
        val shouldReplace = resourceIdProvider.shouldReplace()
        val updateDate = idWithUpdateDate.updateDate
        val postHistoryPreferences = presenter.postHistoryPreferences
        val existingItem = postHistoryPreferences.historyList.firstOrNull { it.apiPostId == id }

        // An existing entry for the same server id keeps its original creation time. The current
        // time is used only when the post has no entry yet.
        val postHistoryItem = PostHistoryItem(
            id,
            postFile.absolutePath,
            if (existingItem != null) existingItem.created else System.currentTimeMillis(),
            if (updateDate != null) updateDate.toEpochMilli() else null,
            postFile.getVideoDuration(presenter.mediaStoreManager),
            presenter.userPreferences.currentUserId()
        )
        if (shouldReplace) {
            val historyList = postHistoryPreferences.historyList
            val previousItem = historyList.firstOrNull { it.apiPostId == postHistoryItem.apiPostId }
            // Replace the stored entry for this post, or append a new one
            val updatedList = if (previousItem != null) {
                historyList.minus(previousItem).plus(postHistoryItem)
            } else {
                historyList.plus(postHistoryItem)
            }
            postHistoryPreferences.saveList(updatedList)
        } else {
            postHistoryPreferences.addItem(postHistoryItem)
        }
        return postFile
    }
}
