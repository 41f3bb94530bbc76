/*
 * Exposes template sections from the templates API through a cached download pipeline. Pushing
 * Unit into refreshSubject can trigger it again.
 */
package app.auth

import com.meldetor.classbuzz.api.service.TemplatesApiService
import com.meldetor.classbuzz.cache.CacheConstants
import app.downloader.DownloaderDependencies
import app.downloader.create
import com.jakewharton.rxrelay2.PublishRelay as RxRelay
import java.util.concurrent.TimeUnit

class TemplatesDao(val service: TemplatesApiService, creator: DownloaderDependencies) {
    /**
     * A publish relay keeps no value, so only emissions made after the pipeline subscribes can
     * reach sections.
     */
    val refreshSubject = RxRelay.create<Unit>()

    val sections =
        service.sections().create(
            creator = creator,
            cacheInput = CacheConstants.templateSectionsKey,
            refreshObservable = refreshSubject,
            requestTag = "Sections"
        ).fetch(2L, TimeUnit.HOURS)
}
