/*
 * Builds the main tab's streams from the stored sections and an optional history presenter.
 * Sections are narrowed to this section and turned into one group card per group, holding at most
 * five templates. That stream is shared, so the item list and the update stream use one upstream
 * subscription. Item lists combine the history group, or an empty list, with the group cards
 * behind a leading placeholder. Group and template taps go through subjects held by every card or
 * item, and are debounced on the UI scheduler before they are exposed.
 */
package app.maintab

import app.auth.SectionFlatMapper
import app.auth.TemplatesDao
import app.post.media.licenseFor
import app.rx2.debounceDefault
import app.rx2.flatMapResult
import app.rx2.mapRightResult
import app.rx2.getOrDefault
import app.rx2.mapResult
import app.rx2.filterLeftResults
import app.rx2.filterRightResults
import io.reactivex.subjects.PublishSubject
import result.EmptyResult
import result.Result as RecordingTimerResult
import result.value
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

    /**
     * Passed as click to every group card; the ints it receives are debounced and then paired with
     * this section id.
     */
    val sectionIndexSubject = PublishSubject.create<Int>()
    val selections: Observable<GroupAndSection> = sectionIndexSubject
        .debounceDefault(uiScheduler)
        .map(IdToSectionMapper(sectionId))

    /**
     * Shared by all template items as their click target; taps reach templateClickEvents only
     * after debouncing.
     */
    val templateClicks = PublishSubject.create<TemplateWithAnalyticsInfo>()
    val templateClickEvents = templateClicks.debounceDefault(uiScheduler)

    /**
     * Left results feed itemUpdates and right results feed sectionItems, both from the same shared
     * upstream.
     */
    private val templateGroups = templatesDao.sections
        .flatMapResult(SectionFlatMapper(sectionId = sectionId))
        .mapRightResult { section ->
            section.groups.flatMap { group ->
                val sectionName = section.name
                // Each group yields a one-card list, so flatMap gives one card per group in
                // section order. A group with 7 templates shows its first 5 with see-all visible;
                // with exactly 5, see-all stays hidden. Item ids hash template id with group id,
                // so a template listed in two groups gets two different ids.
                listOf(
                    FeedItem.TemplateGroupItem(
                        templateId = group.id,
                        title = group.name,
                        click = sectionIndexSubject,
                        items = ArrayList(group.templates.take(5).map { template ->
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
                        }),
                        isSeeAllVisible = group.templates.size > 5
                    )
                )
            }
        }
        .publish()
        .refCount() // share stream between the following `combineLatest` and `merge`, keeping stream hot for both
        .observeOn(uiScheduler)

    /**
     * combineLatest emits only after both sides have emitted, so nothing is shown until the
     * history side and a first successful group list arrive. Template left results never reach
     * this stream.
     */
    val sectionItems = Observable
        .combineLatest(
            (
                    historySection.value()?.groupItems?.let {
                        // The history group becomes a one-item list so it can be concatenated
                        // ahead of the template groups; with no history value, a single
                        // EmptyResult goes to getOrDefault, with EmptyListSupplier as the
                        // fallback.
                        it.mapResult(WrapSingleItem)
                    } ?: Observable.just(EmptyResult))
                .getOrDefault(
                    EmptyListSupplier
                )
                .observeOn(uiScheduler),
            templateGroups.filterRightResults(),
            ListCombiner(ConcatLists)
        )
        .map(PrependHeader)

    /**
     * With no history value, only the template-group left results can emit here.
     */
    val itemUpdates = Observable
        .merge(
            templateGroups.filterLeftResults(),
            historySection.value()?.deleteResults ?: Observable.empty()
        )
}
