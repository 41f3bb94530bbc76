/*
 * Loads the text snippets from the DAO and turns each one into a grid item whose styled text is
 * built ahead of time. Results move to the UI scheduler and are shared, so the error and item
 * streams use one upstream. Every item holds the same click processor. A subscription made at
 * construction turns each tap into a text selection, which holds the sticker id and its options,
 * and passes it to the bridge presenter.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs

import arrow.core.Either
import arrow.core.Option

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.TextSticker
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.StickersDao
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.mapRight
import com.meldetor.classbuzz.extensions.rx.mapToLeftOption
import com.meldetor.classbuzz.extensions.rx.mapToRightOr
import com.meldetor.classbuzz.utils.mapConnectionErrorToAdapterItem
import com.meldetor.classbuzz.utils.text.FontProvider
import com.meldetor.classbuzz.utils.text.RelativeFontSizeProvider
import com.meldetor.classbuzz.utils.text.TextHelper
import com.meldetor.classbuzz.view.builder.BuilderAdapterItem
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

class TextStickersTabPresenter @Inject constructor(
    @UiScheduler uiScheduler: Scheduler,
    stickersDao: StickersDao,
    private val stickersPickerBridgePresenter: StickersPickerBridgePresenter,
    private val fontProvider: FontProvider,
    private val androidProvider: AndroidProvider
) : BaseStickerPickerPresenter() {

    /**
     * Holds the largest font size in pixels, supplied by the fragment module from a dimension
     * resource.
     */
    data class AndroidProvider(val maxFontSizePx: Int)

    private val stickerClick = PublishProcessor.create<TextSticker>()
    /**
     * Unlike the image tab, snippets are not grouped or filtered, so an empty list gives no items.
     * replay(1).refCount() shares one DAO subscription between error and items.
     */
    private val itemsResult: Observable<Either<DefaultError, List<BaseAdapterItem>>> = stickersDao.snippets
        .mapRight { list -> list.map { it.toAdapterItem() } }
        .observeOn(uiScheduler)
        .toObservable()
        .replay(1)
        .refCount()

    override val error: Observable<Option<DefaultError>> = itemsResult.mapToLeftOption()
    /**
     * A connection error becomes an adapter item, and any other Left falls back to an empty list.
     */
    override val items: Observable<List<BaseAdapterItem>> = itemsResult.mapConnectionErrorToAdapterItem()
        .mapToRightOr(listOf())

    override val subscription: CompositeDisposable = CompositeDisposable(
        stickerClick
            .map { SelectedSticker.Text(it.id.toString(), it.content.options) }
            .subscribe {
                stickersPickerBridgePresenter.textStickerSelected.onNext(it)
            }
    )

    /**
     * A new TextHelper is built for each sticker, because the font size is worked out from that
     * sticker's own options against the shared maximum. The text is rendered once here, when the
     * list is mapped, and not when the item is bound. The item id is the raw sticker id.
     */
    private fun TextSticker.toAdapterItem(): BaseAdapterItem {
        val helper = TextHelper(
                fontProvider,
                RelativeFontSizeProvider(
                        androidProvider.maxFontSizePx,
                        content.options
                )
        )
        return BuilderAdapterItem.StickerTextItem(
            id.toLong(),
            this,
            stickerClick,
            helper.createTextWithOptions(content.options)
        )
    }
}
