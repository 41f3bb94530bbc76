/*
 * Feeds the image tab of the background picker. It turns the DAO's image background groups into
 * adapter items on the UI scheduler, and derives the progress, error and item streams from one
 * shared result. Each item reads its selected state from the bridge presenter and sends clicks to
 * one shared processor. A single subscription, started at construction, records each selection for
 * analytics and then forwards it to the bridge.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.Background
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.BackgroundsDao
import com.meldetor.classbuzz.errorhandler.DefaultError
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

class ImagesTabPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        backgroundsDao: BackgroundsDao,
        private val bridgePresenter: BackgroundPickerBridgePresenter,
        private val builderAnalyticsManager: BuilderAnalyticsManager
) : BaseGroupsMediaPickerPresenter() {

    private val imageSelected = PublishProcessor.create<BackgroundMedia>()

    /**
     * With replay(1).refCount(), progress, error and items share one upstream subscription. A late
     * subscriber gets the latest result at once, and the upstream is released when the last
     * subscriber leaves.
     */
    private val itemsResult = backgroundsDao.imageBackgrounds.mapRight { backgroundGroups ->
        backgroundGroups
                .flatMap { it.toAdapterItems() }
    }.observeOn(uiScheduler).toObservable().replay(1).refCount()

    override val progress: Observable<Boolean> = itemsResult
            .map { false }
            .startWith(false)

    override val error: Observable<Option<DefaultError>> = itemsResult.mapToLeftOption()

    override val items: Observable<List<BaseAdapterItem>> = itemsResult
            .mapConnectionErrorToAdapterItem()
            .mapToRightOr(emptyList())

    override val subscription: CompositeDisposable =
            CompositeDisposable(imageSelected.subscribe {
                // For each click, analytics receives the media id first, and only then is the
                // media passed to the bridge's selectedMediaByUser.
                builderAnalyticsManager.markImageSelected(it.id)
                bridgePresenter.selectedMediaByUser.onNext(it)
            })

    /**
     * An item counts as selected only when the bridge holds Some media whose id equals this
     * background's id converted to a string; for example, id 12 matches "12". None always gives
     * false.
     */
    override fun Background.toAdapterItem(): BaseAdapterItem = BuilderAdapterItem.ImageItem(
            BackgroundMedia.Image.Api(
                    id = id.toString(),
                    url = url.orEmpty()
            ),
            bridgePresenter.currentlySelectedMedia.map { selected ->
                when (selected) {
                    is None -> false
                    is Some -> selected.t.id == id.toString()
                }
            },
            imageSelected
    )
}
