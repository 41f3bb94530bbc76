package app.maintab

import app.auth.SectionFlatMapper
import app.auth.TemplatesDao
import app.post.media.licenseFor
import app.rx2.debounceDefault
import app.rx2.flatMapResult
import app.rx2.mapRightResult
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.Objects

internal class MainTabPresenter(
    uiScheduler: Scheduler,
    sectionId: Int,
    templatesDao: TemplatesDao,
    historySectionPresenter: RecordingTimerResult<PostsViewModel>
) {

    // -- State ----------------------------------------------------------------------------------
    val historySection: RecordingTimerResult<PostsViewModel> = historySectionPresenter

    val sectionIndexSubject = app.rx2.createDefaultSubject<Int>()
    val selections: Observable<GroupAndSection> = sectionIndexSubject
        .debounceDefault(uiScheduler)
        .map(IdToSectionMapper(sectionId))

    val templateClicks = app.rx2.createDefaultSubject<TemplateWithAnalyticsInfo>()
    val templateClickEvents = templateClicks.debounceDefault(uiScheduler)

    private val templateGroups = templatesDao.sections
        .flatMapResult(SectionFlatMapper(sectionId = sectionId))
        .mapRightResult { section ->
            section.groups.flatMap { group ->
                val sectionName = section.name
                listOf(
                    FeedItem.TemplateGroupItem(
                        id = group.id,
                        titleSrc = group.name,
                        sectionIndex = sectionIndexSubject,
                        favoriteableItems = group.templates.take(5).map { template ->
                            TemplateItem(
                                id = Objects.hash(template.id, group.id).toLong(),
                                templateWithAnalyticsInfo = TemplateWithAnalyticsInfo(
                                    template = template,
                                    groupName = group.name,
                                    sectionName = sectionName,
                                    license = template.licenseFor()
                                ),
                                click = templateClicks
                            )
                        },
                        isViewAllVisible = group.templates.size > 5
                    )
                )
            }
        }
        .publish()
        .refCount() // share stream between the following `combineLatest` and `merge`, keeping stream hot for both
        .observeOn(uiScheduler)

    val sectionItems = Observable
        .combineLatest(
            app.rx2
                .getOrDefault(
                    historySection.value()?.groupItems?.let {
                        app.rx2.mapResult(it, WrapSingleItem)
                    } ?: Observable.just(RecordingTimerResult.EmptyResult),
                    EmptyListSupplier
                )
                .observeOn(uiScheduler),
            app.rx2.filterRightResults(templateGroups),
            ListCombiner(ConcatLists)
        )
        .map(PrependHeader)

    val itemUpdates = Observable
        .merge(
            app.rx2.filterLeftResults(templateGroups),
            historySection.value()?.deleteResults ?: Observable.empty()
        )
}
