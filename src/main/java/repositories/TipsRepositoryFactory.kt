/*
 * Builds the sticker repository from the sticker API service and the downloader dependencies.
 */
package repositories

import app.auth.StickerRepository
import app.downloader.DownloaderDependencies
import com.meldetor.classbuzz.api.service.StickerApiService
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's tipsRepositoryProvider): provides the sticker repository. */
class TipsRepositoryFactory(
    private val apiProvider: Provider<StickerApiService>,
    private val creatorProvider: Provider<DownloaderDependencies>
) : Factory<StickerRepository> {
    /**
     * A new repository is built on each call from freshly fetched dependencies.
     */
    override fun get(): StickerRepository = StickerRepository(apiProvider.get(), creatorProvider.get())
}
