package oldposts

import app.post.PostStorageManager
import app.posts.cleanup.DeletedPostCleaner
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent, for the RemoveDeletedPostsWorker factory): provides the deleted post cleaner. */
class OldPostsCleanerFactory(
    private val postHistoryPreferencesProvider: Provider<PostHistoryPreferences>,
    private val postStorageManagerProvider: Provider<PostStorageManager>
) : Factory<DeletedPostCleaner> {
    override fun get(): DeletedPostCleaner =
        DeletedPostCleaner(postHistoryPreferencesProvider.get(), postStorageManagerProvider.get())
}
