/*
 * Loads the video background groups from the DAO, flattens them into adapter items and exposes
 * progress, error and item streams for a picker tab. All three streams derive from one shared,
 * replayed upstream, so the DAO load is made once while anything is subscribed. A click on any
 * video item goes through videoClick. It is logged to analytics and then pushed to the shared
 * bridge presenter as the user's choice.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.Background
import com.meldetor.classbuzz.api.model.BackgroundGroup
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.BackgroundsDao
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.secondsToMillis
import com.meldetor.classbuzz.extensions.rx.mapRight
import com.meldetor.classbuzz.extensions.rx.mapToLeftOption
import com.meldetor.classbuzz.extensions.rx.mapToRightOr
import com.meldetor.classbuzz.utils.mapConnectionErrorToAdapterItem
import com.meldetor.classbuzz.view.builder.BuilderAdapterItem
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

class VideosTabPresenter @Inject constructor(
    @UiScheduler uiScheduler: Scheduler,
    backgroundsDao: BackgroundsDao,
    private val backgroundPickerPresenter: BackgroundPickerBridgePresenter,
    private val builderAnalyticsManager: BuilderAnalyticsManager
) : BaseGroupsMediaPickerPresenter() {

    /**
     * Every VideoItem built below gets this same processor, so clicks from all items end up in the
     * single subscriber in subscription.
     */
    private val videoClick = PublishProcessor.create<BackgroundMedia>()

    /**
     * replay(1).refCount() lets progress, error and items share one load; a late subscriber gets
     * the latest result, and once all unsubscribe the connection drops, so a new subscriber loads
     * again.
     */
    private val itemsResult = backgroundsDao.getVideoBackgrounds()
        .mapRight<DefaultError, List<BackgroundGroup>, List<BaseAdapterItem>> { backgroundGroups ->
            mutableListOf<BaseAdapterItem>().apply {
                // Groups are flattened in order, so items appear group by group; no groups gives
                // an empty list.
                backgroundGroups.forEach { group ->
                    addAll(group.toAdapterItems())
                }
            }
        }
        .observeOn(uiScheduler)
        .toObservable()
        .replay(1).refCount()

    override val progress: Observable<Boolean> = itemsResult.map { false }.startWith(false)

    override val error: Observable<Option<DefaultError>> = itemsResult.mapToLeftOption()

    override val items: Observable<List<BaseAdapterItem>> = itemsResult.mapConnectionErrorToAdapterItem().mapToRightOr(emptyList())

    override val subscription = CompositeDisposable(
        videoClick.subscribe {
            // Analytics is recorded before the selection reaches the bridge.
            builderAnalyticsManager.markVideoSelected(it.id)
            backgroundPickerPresenter.selectedMediaByUser.onNext(it)
        }
    )

    override fun Background.toAdapterItem(): BaseAdapterItem {
        // Each item gets its own stream: None means nothing is selected (false), otherwise it
        // compares ids as strings, e.g. background id 42 matches selected media id "42".
        val currentlySelected = backgroundPickerPresenter.currentlySelectedMedia.map {
            when (it) {
                is None -> false
                is Some -> it.t.id == id.toString()
            }
        }

        // The duration is converted once and used both in the media object and as the item's own
        // duration.
        return duration.secondsToMillis().let { duration ->
            BuilderAdapterItem.VideoItem(
                BackgroundMedia.Video.Api(id.toString(), url.orEmpty(), duration, thumbnail),
                duration,
                currentlySelected,
                videoClick)
        }
    }
}
