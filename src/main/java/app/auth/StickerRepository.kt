/*
 * Sets up two download pipelines from the sticker API service, one for sticker groups and one for
 * text stickers. Each has its own cache key and request tag.
 */
package app.auth

import com.meldetor.classbuzz.api.service.StickerApiService
import com.meldetor.classbuzz.cache.CacheConstants
import app.downloader.DownloaderDependencies
import app.downloader.create
import java.util.concurrent.TimeUnit

class StickerRepository(service: StickerApiService, creator: DownloaderDependencies) {
    /**
     * Both pipelines are created and fetched once, when the repository is constructed. Each passes
     * a two-hour period to fetch.
     */
    val stickerGroups =
        service.stickerGroups().create(
            creator = creator,
            cacheInput = CacheConstants.stickerGroupsKey,
            requestTag = "stickers",
        ).fetch(2L, TimeUnit.HOURS)

    val textStickers =
        service.textStickers().create(
            creator = creator,
            cacheInput = CacheConstants.snippetsKey,
            requestTag = "snippets",
        ).fetch(2L, TimeUnit.HOURS)
}
