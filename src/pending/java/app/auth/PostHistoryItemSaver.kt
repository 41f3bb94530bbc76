/*
 * Turns a post summary and a saved file into a PostHistoryItem stamped with the current user id,
 * then adds it to the post history preferences.
 */
package app.auth

import app.history.PostSummary
import com.meldetor.classbuzz.api.model.PostHistoryItem
import java.io.File
import kotlin.jvm.internal.Lambda

class PostHistoryItemSaver(val repository: PostHistoryDependencies, val postHistory: PostSummary, val file: File) : Lambda<Unit>(1), Function1<File, Unit> {
    override fun invoke(it: File) {
        val value: String = postHistory.id
        val path: String = file.path
        // Read when the callback runs, not when the saver is built.
        val userId: String = repository.userPreferences.getUserId2()
        val historyItem: PostHistoryItem = PostHistoryItem(
            value,
            path,
            postHistory.createdDate,
            postHistory.updateDate,
            postHistory.durationMs,
            userId
        )
        repository.postHistoryPreferences.addItem(historyItem)
    }
}
