/*
 * Builds the camera-roll tab's grid from device media and forwards the tab's clicks to the shared
 * background picker bridge. The init block runs one media-store query off the UI thread and shares
 * its result as itemsResult, from which items, error and progress are all derived. Without storage
 * permission the grid holds only a permission request tile; with it, a camera tile comes first,
 * followed by every readable image or video. Each media tile watches the bridge's current
 * selection to mark itself selected, and its clicks go to mediaSelected.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.mapToLeftOption
import com.meldetor.classbuzz.extensions.rx.mapToRightOr
import com.meldetor.classbuzz.extensions.rx.refreshWhen
import com.meldetor.classbuzz.extensions.rx.toResult
import app.image.MediaItem as LocalMedia
import app.image.MediaStoreManager
import com.meldetor.classbuzz.view.builder.BuilderAdapterItem
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

import java.io.File

import javax.inject.Inject

class CameraRollTabPresenter @Inject constructor(
  @UiScheduler uiScheduler: Scheduler,
  @NetworkScheduler networkScheduler: Scheduler,
  mediaStoreManager: MediaStoreManager,
  pickerBridgePresenter: BackgroundPickerBridgePresenter,
  androidProvider: AndroidProvider
) : BaseMediaPickerPresenter() {

  // IN EVENTS //
  private val cameraClick = PublishProcessor.create<Unit>()
  /**
   * One processor serves as the click target of every media tile, so a single subscription
   * forwards any selection to the bridge.
   */
  private val mediaSelected = PublishProcessor.create<BackgroundMedia>()
  private val requestPermissionClick = PublishProcessor.create<Unit>()
  ///////////////

  // OUT EVENTS //
  override val items: Observable<List<BaseAdapterItem>>
  override val progress: Observable<Boolean>
  override val subscription: CompositeDisposable
  override val error: Observable<Option<DefaultError>>
  //////////////

  private val itemsResult: Observable<Either<DefaultError, List<BaseAdapterItem>>>

  /**
   * The selection stream is shared and replays its latest value, so tiles built on a later query
   * still see the current choice right away.
   */
  private val selectedItemUrl = pickerBridgePresenter.currentlySelectedMedia.replay(1).refCount()

  init {
    // fromCallable defers the permission check and the media listing until subscription, so each
    // new query run reads the media store again.
    val itemsObservable = { Observable.fromCallable {
      if (androidProvider.hasStoragePermissions()) {
        listOf<BaseAdapterItem>(BuilderAdapterItem.CameraItem(cameraClick)) +
          mediaStoreManager.listMedia()
            .filter { it.isFileAccessible() }
            .map { it.toAdapterItem() }
      } else {
        listOf<BaseAdapterItem>(BuilderAdapterItem.PermissionsNeededItem(requestPermissionClick))
      }
    } }

    // replay(1).refCount lets progress, error and items share one query run instead of each
    // starting its own.
    itemsResult = itemsObservable()
      .refreshWhen(pickerBridgePresenter.refreshCameraRollTab.toObservable())
      .subscribeOn(networkScheduler)
      .observeOn(uiScheduler)
      .toResult().replay(1).refCount()

    // The tab only relays these events, and the bridge decides what to do with them.
    subscription = CompositeDisposable(
      cameraClick.subscribe { pickerBridgePresenter.cameraClick.onNext(Unit) },
      mediaSelected.subscribe { pickerBridgePresenter.selectedMediaByUser.onNext(it) },
      requestPermissionClick.subscribe { pickerBridgePresenter.requestStoragePermission.onNext(Unit) }
    )
    // Progress is mapped to false both at start and for every result, so this stream never emits
    // true.
    progress = itemsResult.map { false }.startWith(false)
    error = itemsResult.mapToLeftOption()
    items = itemsResult.mapToRightOr(emptyList())
  }

  /**
   * A tile counts as selected only when a selection exists and its url equals this item's uri;
   * None yields false.
   */
  private fun LocalMedia.toAdapterItem() =
    when(this) {
      is LocalMedia.ImageOrAnimation -> BuilderAdapterItem.ImageItem(
        background = BackgroundMedia.Image.Local(uri, uri),
        selected = selectedItemUrl.map { when(it) {
          is None -> false
          is Some -> it.t.url == uri
        } },
        click = mediaSelected
      )
      is LocalMedia.Video -> BuilderAdapterItem.VideoItem(
        background = BackgroundMedia.Video.Local(uri, uri, durationMs),
        durationMs = durationMs,
        selected = selectedItemUrl.map { when (it) {
          is None -> false
          is Some -> it.t.url == uri
        } },
        click = mediaSelected
      )
    }

  /**
   * The uri is treated as a file path, so media that was deleted or cannot be read is left out of
   * the grid.
   */
  private fun LocalMedia.isFileAccessible() = File(uri).run { exists() && canRead() }

  interface AndroidProvider {
    fun hasStoragePermissions() : Boolean
  }

}
