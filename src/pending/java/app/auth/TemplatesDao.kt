package app.auth

import com.meldetor.classbuzz.api.service.TemplatesApiService
import com.meldetor.classbuzz.cache.CacheConstants
import app.downloader.DownloaderDependencies
import app.downloader.DownloaderFactory
import rx.RxRelay
import java.util.concurrent.TimeUnit

class TemplatesDao(val service: TemplatesApiService, creator: DownloaderDependencies) {
    val refreshSubject = RxRelay.create<Unit>()

    val sections =
        DownloaderFactory.create(
            observer = service.sections(),
            dependencies = creator,
            key = CacheConstants.templateSectionsKey,
            refreshRelay = refreshSubject,
            name = "Sections"
        ).fetch(2L, TimeUnit.HOURS)
}
