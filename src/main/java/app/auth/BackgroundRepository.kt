/*
 * Downloads and caches all background groups once, then offers three streams that share that
 * single source. Each stream keeps only backgrounds of one type slug.
 */
package app.auth

import app.rx2.mapRightResult as mapRightFlowable
import com.meldetor.classbuzz.api.model.BackgroundGroup
import com.meldetor.classbuzz.api.model.Type
import com.meldetor.classbuzz.api.service.BackgroundApiService
import com.meldetor.classbuzz.cache.CacheConstants
import app.downloader.DownloaderDependencies
import app.downloader.create
import errors.AppError
import either.Either
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable

class BackgroundRepository(
    service: BackgroundApiService,
    fetcherCreator: DownloaderDependencies,
) {
    /**
     * One cached download under the backgrounds cache key, called with fetch(2, TimeUnit.HOURS).
     * All three public streams below derive from this one Flowable.
     */
    private val backgroundGroups: Flowable<Either<AppError, List<BackgroundGroup>>> =
        service.backgrounds().create(
            creator = fetcherCreator,
            cacheInput = CacheConstants.backgroundsKey,
            requestTag = "Backgrounds",
        ).fetch(2, TimeUnit.HOURS)

    /**
     * Keeps only backgrounds of the given slug in each group, then drops groups left empty.
     * Example: group A [image, video] and group B [color] filtered by IMAGE give [A with its image
     * only]; B disappears.
     */
    private fun filterBackgroundsBySlug(
        bgs: List<BackgroundGroup>,
        slug: Type.Slug,
    ) = bgs
        .map { group ->
            group.copy(backgrounds = group.backgrounds.filterTo(ArrayList()) { bg ->
                bg.type.slug == slug
            })
        }
        .filterTo(ArrayList()) { group -> group.backgrounds.isNotEmpty() }

    /**
     * Only the success side is filtered; errors pass through unchanged, and the same holds for the
     * video and color streams.
     */
    val imageBackgrounds: Flowable<Either<AppError, List<BackgroundGroup>>> =
        backgroundGroups.mapRightFlowable { filterBackgroundsBySlug(it, Type.Slug.IMAGE) }

    val videoBackgrounds: Flowable<Either<AppError, List<BackgroundGroup>>> =
        backgroundGroups.mapRightFlowable { filterBackgroundsBySlug(it, Type.Slug.VIDEO) }

    val colorBackgrounds: Flowable<Either<AppError, List<BackgroundGroup>>> =
        backgroundGroups.mapRightFlowable { filterBackgroundsBySlug(it, Type.Slug.COLOR) }
}
