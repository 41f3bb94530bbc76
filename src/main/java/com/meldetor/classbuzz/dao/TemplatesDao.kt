/*
 * Exposes the template section list, loaded through a downloader keyed by the sections cache key,
 * and looks up single sections in it. sectionById is built on allSections, so both share one
 * upstream, and anything emitted on refresh reaches the downloader's refresh input.
 */
package com.meldetor.classbuzz.dao

import arrow.core.Either
import com.meldetor.classbuzz.api.model.TemplateSection
import com.meldetor.classbuzz.api.service.TemplatesApiService
import com.meldetor.classbuzz.cache.CacheConstants
import com.meldetor.classbuzz.downloader.Downloader
import com.meldetor.classbuzz.downloader.DownloaderCreator
import com.meldetor.classbuzz.downloader.toDownloader
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.mapRightWithEither
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit

@Singleton
class TemplatesDao @Inject constructor(
    service: TemplatesApiService,
    creator: DownloaderCreator
) {
    /**
     * Public refresh trigger; each Unit pushed here is handed to the downloader as its refresh
     * signal.
     */
    val refresh = PublishSubject.create<Unit>()

    private val sectionsDownloader: Downloader<List<TemplateSection>> =
        service
            .sections()
            .toDownloader(
                creator = creator,
                cacheInput = CacheConstants.templateSectionsKey,
                refreshObservable = refresh,
                requestTag = "Sections"
            )
    val allSections: Flowable<Either<DefaultError, List<TemplateSection>>> =
        sectionsDownloader.cacheAndFresh(2, TimeUnit.HOURS)

    fun sectionById(sectionId: Int): Flowable<Either<DefaultError, TemplateSection>> {
        return allSections.mapRightWithEither { sections ->
            val section = sections.firstOrNull { it.id == sectionId }
            // A missing id turns the value into Left(WrongSectionId); for example, id 7 checked
            // against sections with ids 3 and 5 yields that error.
            if (section == null) Either.left(WrongSectionId) else Either.right(section)
        }
    }
}
