/*
 * Turns the sticker groups from the DAO into a grid list of image stickers and forwards taps on
 * them to the sticker picker. Empty groups are dropped, and each remaining group becomes a header
 * followed by its stickers. The result is moved to the UI scheduler and shared, so the error and
 * item streams read from one upstream. Every item holds the same click processor, and the single
 * subscription made at construction records analytics and then passes the chosen sticker to the
 * bridge presenter.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs

import arrow.core.Either
import arrow.core.Option

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.ImageSticker
import com.meldetor.classbuzz.api.model.StickersGroup
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.StickersDao
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.mapRight
import com.meldetor.classbuzz.extensions.rx.mapToLeftOption
import com.meldetor.classbuzz.extensions.rx.mapToRightOr
import com.meldetor.classbuzz.utils.mapConnectionErrorToAdapterItem
import com.meldetor.classbuzz.view.builder.BuilderAdapterItem
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

import java.util.Objects

import javax.inject.Inject

class ImageStickersTabPresenter @Inject constructor(
    @UiScheduler uiScheduler: Scheduler,
    stickersDao: StickersDao,
    stickersPickerBridgePresenter: StickersPickerBridgePresenter,
    private val builderAnalyticsManager: BuilderAnalyticsManager
) : BaseStickerPickerPresenter() {

    private val stickerClick = PublishProcessor.create<ImageSticker>()
    /**
     * replay(1).refCount() lets error and items share one DAO subscription while either is
     * observed, and gives a late subscriber the last result instead of waiting for the next
     * emission.
     */
    private val itemsResult: Observable<Either<DefaultError, List<BaseAdapterItem>>> = stickersDao.stickers
        .mapRight { it.filter { group -> group.stickers.isNotEmpty() }.toAdapterItems() }
        .observeOn(uiScheduler)
        .toObservable()
        .replay(1)
        .refCount()

    /**
     * Emits the Left side of each result as an Option, for showing or clearing an error state.
     */
    override val error: Observable<Option<DefaultError>> = itemsResult.mapToLeftOption()
    /**
     * A connection error is turned into an adapter item first, and any other Left falls back to an
     * empty list.
     */
    override val items: Observable<List<BaseAdapterItem>> = itemsResult.mapConnectionErrorToAdapterItem()
        .mapToRightOr(listOf())

    override val subscription: CompositeDisposable = CompositeDisposable(
        stickerClick
            .subscribe {
                // Analytics is recorded before the sticker is forwarded, with the numeric id sent
                // as a string.
                builderAnalyticsManager.markStickerSelected(it.id.toString())
                stickersPickerBridgePresenter.imageStickerSelected.onNext(
                    SelectedSticker.Image(it.id.toString(), it.url)
                )
            }
    )

    /**
     * The stable id mixes the sticker id with its group id, so a sticker listed in two groups gets
     * two different ids; for example, id 5 in group 2 gives Objects.hash 31*(31*1+5)+2 = 1118.
     */
    private fun ImageSticker.toAdapterItem(groupId: Int): BaseAdapterItem {
        return BuilderAdapterItem.StickerImageItem(
            Objects.hash(id, groupId).toLong(),
            this,
            stickerClick
        )
    }

    /**
     * Groups A with stickers s1 and s2, and B with s3, become [Header A, s1, s2, Header B, s3].
     */
    private fun List<StickersGroup>.toAdapterItems(): List<BaseAdapterItem> {
        return flatMap { group ->
             listOf<BaseAdapterItem>(BuilderAdapterItem.HeaderItem(group.name)) +
                group.stickers.map { it.toAdapterItem(group.id) }
        }
    }
}
