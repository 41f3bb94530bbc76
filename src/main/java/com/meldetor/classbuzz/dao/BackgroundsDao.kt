/*
 * Turns one downloaded list of background groups into three per-type views. The shared
 * allBackgrounds stream is built once from the API call, a cache key and a request tag. The image,
 * video and color streams each reshape its list with withSlug, keeping only that slug's
 * backgrounds and only the groups left non-empty.
 */
package com.meldetor.classbuzz.dao

import arrow.core.Either
import com.meldetor.classbuzz.api.model.BackgroundGroup
import com.meldetor.classbuzz.api.model.Type
import com.meldetor.classbuzz.api.service.BackgroundApiService
import com.meldetor.classbuzz.cache.CacheConstants
import com.meldetor.classbuzz.downloader.DownloaderCreator
import com.meldetor.classbuzz.downloader.toDownloader
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.mapRight
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/** The builder's background groups (written from BackgroundsDao_Factory and the background tab presenters). */
@Singleton
class BackgroundsDao @Inject constructor(
    service: BackgroundApiService,
    creator: DownloaderCreator
) {
    /**
     * One request definition, cache key and tag back every per-type stream below, so changing any
     * of them changes all three.
     */
    private val allBackgrounds: Flowable<Either<DefaultError, List<BackgroundGroup>>> =
        service
            .backgrounds()
            .toDownloader(
                creator = creator,
                cacheInput = CacheConstants.backgroundsKey,
                requestTag = "Backgrounds"
            )
            .cacheAndFresh(2, TimeUnit.HOURS)

    val imageBackgrounds: Flowable<Either<DefaultError, List<BackgroundGroup>>> =
        allBackgrounds.mapRight { it.withSlug(Type.Slug.IMAGE) }

    /**
     * Unlike the two properties, this builds a new derived stream on each call.
     */
    fun getVideoBackgrounds(): Flowable<Either<DefaultError, List<BackgroundGroup>>> =
        allBackgrounds.mapRight { it.withSlug(Type.Slug.VIDEO) }

    val colorBackgrounds: Flowable<Either<DefaultError, List<BackgroundGroup>>> =
        allBackgrounds.mapRight { it.withSlug(Type.Slug.COLOR) }

    /**
     * For group A holding an image and a video and group B holding only a video, slug IMAGE yields
     * A with just its image, and B is dropped because its filtered list is empty; copy keeps each
     * group's other properties.
     */
    private fun List<BackgroundGroup>.withSlug(slug: Type.Slug): List<BackgroundGroup> =
        map { group -> group.copy(backgrounds = group.backgrounds.filter { it.type.slug == slug }) }
            .filter { it.backgrounds.isNotEmpty() }
}
