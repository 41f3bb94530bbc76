package app.auth

import app.features.AppFeature
import app.featureflags.FeatureFlagRegistry
import app.post.media.License
import app.post.media.findByFontName
import app.rx2.mapRightFlowable
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.cache.CacheConstants
import app.downloader.Downloader
import app.downloader.DownloaderDependencies
import app.downloader.DownloaderFactory
import errors.AppError
import either.Either
import rx.Observable

class LicenseRepository(
    apiService: UserApiService,
    fetcherCreator: DownloaderDependencies,
    featuresManager: FeatureFlagRegistry,
) {
    private val fontsDownloader: Downloader<List<String>> =
        DownloaderFactory.create(
            fetcher = apiService.getUserFonts(),
            creator = fetcherCreator,
            key = CacheConstants.fontsKey,
            logger = true,
            loggerTag = "Licenses",
        )

    val licenses: Observable<Either<AppError, List<License>>> = fontsDownloader.fetchImmediately()
        .mapRightFlowable { fonts ->
            fonts.mapNotNull {
                it.findByFontName()
            }
        }.mapRightFlowable { licenses ->
            val isCirclPostOptionEnabled = featuresManager.isEnabled(AppFeature.SHOW_CIRCL_POST_OPTION)
            if (isCirclPostOptionEnabled) {
                licenses
            } else {
                licenses - License.CIRCL
            }
        }
        .toObservable()
}
