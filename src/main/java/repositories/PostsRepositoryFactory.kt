/*
 * Builds the user post manager from the posts service, the post history preferences, WorkManager
 * (imported as WorkScheduler) and the downloader dependencies.
 */
package repositories

import app.auth.UserPostManager
import app.downloader.DownloaderDependencies
import com.meldetor.classbuzz.api.service.UserPostsService
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import dagger.internal.Factory
import javax.inject.Provider
import androidx.work.WorkManager as WorkScheduler

/** Written from its callers (AppComponent's postsRepositoryProvider): provides the user post manager. */
class PostsRepositoryFactory(
    private val userPostsServiceProvider: Provider<UserPostsService>,
    private val postHistoryPreferencesProvider: Provider<PostHistoryPreferences>,
    private val workSchedulerProvider: Provider<WorkScheduler>,
    private val creatorProvider: Provider<DownloaderDependencies>
) : Factory<UserPostManager> {
    /**
     * Each call fetches the four dependencies anew, in the constructor's order, and builds a new
     * manager, so any sharing depends on the graph's scoping.
     */
    override fun get(): UserPostManager = UserPostManager(
        userPostsServiceProvider.get(),
        postHistoryPreferencesProvider.get(),
        workSchedulerProvider.get(),
        creatorProvider.get()
    )
}
