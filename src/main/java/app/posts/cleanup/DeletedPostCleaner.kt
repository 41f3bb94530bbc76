/*
 * Deletes in a separate pass after scanning the listing. An empty history leaves the path set
 * empty, so every file in the directory is removed.
 */
package app.posts.cleanup

import app.post.PostStorageManager
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import java.io.File

/**
 * Deletes the files in the posts directory whose paths are no longer in the post history.
 */
class DeletedPostCleaner(
        private val postHistoryPreferences: PostHistoryPreferences,
        private val postStorageManager: PostStorageManager
) {

    fun deleteUnlistedPosts() {
        val postDirectory = File(postStorageManager.context.filesDir.absolutePath + "/posts")
        // listFiles() returns null when the directory is missing or unreadable; the empty fallback
        // then deletes nothing.
        val postFiles = postDirectory.listFiles() ?: emptyArray()

        val historyList: List<PostHistoryItem> = postHistoryPreferences.getHistoryList()
        val currentPostFilePaths = mutableSetOf<String>()
        for (post in historyList) {
            currentPostFilePaths.add(post.path)
        }

        val oldPostsFiles = mutableListOf<File>()
        for (file in postFiles) {
            // Matching is exact string equality with File.path, which is the filesDir path plus
            // "/posts/" plus the name, so a history path written any other way does not protect
            // its file.
            if (!currentPostFilePaths.contains(file.path)) {
                oldPostsFiles.add(file)
            }
        }

        for (file in oldPostsFiles) {
            // The boolean result is ignored; a failed delete leaves the file in place.
            file.delete()
        }
    }
}
