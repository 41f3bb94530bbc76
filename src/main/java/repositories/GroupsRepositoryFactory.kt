/*
 * Builds the background repository from the background API service and the shared downloader
 * dependencies.
 */
package repositories

import app.auth.BackgroundRepository
import app.downloader.DownloaderDependencies
import com.meldetor.classbuzz.api.service.BackgroundApiService
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's groupsRepositoryProvider): provides the background repository. */
class GroupsRepositoryFactory(
    private val apiProvider: Provider<BackgroundApiService>,
    private val creatorProvider: Provider<DownloaderDependencies>
) : Factory<BackgroundRepository> {
    /**
     * Each call asks both providers again and returns a new repository; nothing here is cached.
     */
    override fun get(): BackgroundRepository = BackgroundRepository(apiProvider.get(), creatorProvider.get())
}
