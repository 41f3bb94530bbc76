/*
 * Turns the user's font names from the API into licenses. Names with no matching license are
 * dropped, and CIRCL is removed unless its feature flag is on. The result is exposed as an
 * Observable of either an error or the list.
 */
package app.auth

import app.features.AppFeature
import app.featureflags.FeatureFlagRegistry
import app.post.media.License
import app.post.media.findByFontName
import app.rx2.mapRightResult as mapRightFlowable
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.cache.CacheConstants
import app.downloader.Downloader
import app.downloader.DownloaderDependencies
import app.downloader.create
import errors.AppError
import either.Either
import io.reactivex.Observable

class LicenseRepository(
    apiService: UserApiService,
    fetcherCreator: DownloaderDependencies,
    featuresManager: FeatureFlagRegistry,
) {
    private val fontsDownloader: Downloader<List<String>> =
        apiService.getUserFonts().create(
            creator = fetcherCreator,
            cacheInput = CacheConstants.fontsKey,
            requestTag = "Licenses",
        )

    /**
     * The downloader is created once; fetchImmediately drives it.
     */
    val licenses: Observable<Either<AppError, List<License>>> = Downloader.fetchImmediately(fontsDownloader)
        .mapRightFlowable { fonts ->
            fonts.mapNotNull {
                // A null from findByFontName means no license for that name, and mapNotNull skips
                // it.
                it.findByFontName()
            }
        }.mapRightFlowable { licenses ->
            val isCirclPostOptionEnabled = featuresManager.isEnabled(AppFeature.SHOW_CIRCL_POST_OPTION)
            if (isCirclPostOptionEnabled) {
                licenses
            } else {
                // List minus an element removes CIRCL if present; otherwise the list is unchanged.
                licenses - License.CIRCL
            }
        }
        .toObservable()
}
