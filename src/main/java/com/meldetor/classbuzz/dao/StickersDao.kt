/*
 * Exposes two independent download streams, one of sticker groups and one of text stickers. Each
 * is built from its own API call, cache key and request tag and passed through cacheAndFresh with
 * the same two-hour argument, and nothing is shared between them, so either can change alone.
 */
package com.meldetor.classbuzz.dao

import arrow.core.Either
import com.meldetor.classbuzz.api.model.StickersGroup
import com.meldetor.classbuzz.api.model.TextSticker
import com.meldetor.classbuzz.api.service.StickerApiService
import com.meldetor.classbuzz.cache.CacheConstants
import com.meldetor.classbuzz.downloader.DownloaderCreator
import com.meldetor.classbuzz.downloader.toDownloader
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/** The builder's image sticker groups and text stickers (written from StickersDao_Factory and the sticker tab presenters). */
@Singleton
class StickersDao @Inject constructor(
    service: StickerApiService,
    creator: DownloaderCreator
) {
    val stickers: Flowable<Either<DefaultError, List<StickersGroup>>> =
        service
            .stickerGroups()
            .toDownloader(
                creator = creator,
                cacheInput = CacheConstants.stickerGroupsKey,
                requestTag = "Stickers"
            )
            .cacheAndFresh(2, TimeUnit.HOURS)

    /**
     * Same pipeline shape as stickers; only the service call, the cache key, the tag and the
     * element type differ.
     */
    val snippets: Flowable<Either<DefaultError, List<TextSticker>>> =
        service
            .textStickers()
            .toDownloader(
                creator = creator,
                cacheInput = CacheConstants.snippetsKey,
                requestTag = "Snippets"
            )
            .cacheAndFresh(2, TimeUnit.HOURS)
}
