package posts

import android.content.Context
import app.post.PostStorageManager
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent, for OldPostsCleanerFactory): provides the post files storage manager. */
class PostFilesFactory(
    private val contextProvider: Provider<Context>
) : Factory<PostStorageManager> {
    override fun get(): PostStorageManager = PostStorageManager(contextProvider.get())
}
