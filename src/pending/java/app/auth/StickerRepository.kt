package app.auth

import com.meldetor.classbuzz.api.service.StickerApiService
import com.meldetor.classbuzz.cache.CacheConstants
import app.downloader.DownloaderDependencies
import app.downloader.DownloaderFactory
import java.util.concurrent.TimeUnit

class StickerRepository(service: StickerApiService, creator: DownloaderDependencies) {
    val stickerGroups =
        DownloaderFactory.create(
            observer = service.stickerGroups(),
            dependencies = creator,
            key = CacheConstants.stickerGroupsKey,
            name = "stickers",
            persistent = true
        ).fetch(2L, TimeUnit.HOURS)

    val textStickers =
        DownloaderFactory.create(
            observer = service.textStickers(),
            dependencies = creator,
            key = CacheConstants.snippetsKey,
            name = "snippets",
            persistent = true
        ).fetch(2L, TimeUnit.HOURS)
}
