/*
 * Drives the background picker's camera roll tab. It loads the tab's items through a callable on
 * the background scheduler, reloads them on each editor refresh signal, and builds selectable
 * image and video rows. Tab and camera clicks become the picker's click signal. A tapped media
 * item is paired with the latest post ratio and pushed into the picker's backgrounds subject,
 * which in turn drives every row's selected state. A load failure is reported once on the errors
 * stream, and the items stream then completes.
 */
package app.mediapicker

import app.backgroundpicker.BackgroundPickerPresenter
import app.backgroundpicker.BsStateData
import app.builder.ui.EditorEvents
import app.builder.ui.ListItem
import app.image.MediaItem
import app.image.MediaStoreManager
import app.post.media.BackgroundMedia
import app.post.media.BuilderBackgroundMedia
import app.post.media.MediaFile
import app.post.media.formatPoint
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.lorroria.universaladapter.BaseAdapterItem
import errors.AppError
import errors.UnknownError
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import java.util.UUID
import result.BackgroundValue
import result.Result

/** The camera roll tab's presenter (written from its callers: CameraTabFragmentMembersInjector, MediaLoadCallable, CameraRollTabFragment, SheetStateProvider). */
class CameraTabPresenter(
  uiScheduler: Scheduler,
  backgroundScheduler: Scheduler,
  mediaStoreManager: MediaStoreManager,
  backgroundPickerPresenter: BackgroundPickerPresenter,
  editorEvents: EditorEvents,
  sheetState: SheetState
) : Presenter() {

  /** What the tab needs to know of the bottom sheet and the media permissions. */
  interface SheetState {
    fun isExpanded(bSState: BsStateData): Boolean
    fun getPeekHeight(bSState: BsStateData): Int
    fun hasMediaPermission(): Boolean
    fun hasVisualUserSelection(): Boolean
  }

  // IN EVENTS //
  val click: PublishProcessor<Unit> = PublishProcessor.create()
  /**
   * Merged with click, so both raise the same picker click signal.
   */
  val cameraClicks: PublishProcessor<Unit> = PublishProcessor.create()
  val permissionClick: PublishProcessor<Unit> = PublishProcessor.create()
  private val mediaClick: PublishProcessor<BackgroundMedia> = PublishProcessor.create()

  // OUT EVENTS //
  val ratioText: Flowable<String> = editorEvents.stateObservable.map { it.formatPoint() }

  // The FAB sits above the visible part of the sheet
  val fabMargins: Flowable<Int> = backgroundPickerPresenter.stateSubject
    .filter { sheetState.isExpanded(it) }
    .map { sheetState.getPeekHeight(it) }
    .distinctUntilChanged()

  /**
   * The selected background's URL when it is a media file; otherwise the empty string.
   */
  private val selectedUrl: Flowable<String> = backgroundPickerPresenter.backgroundsSubject
    .map { ((it as? BackgroundValue)?.value?.backgroundMedia as? MediaFile)?.url.orEmpty() }

  /**
   * fromCallable loads once. Each time it completes, repeatWhen waits for the next refresh signal
   * and loads again. replay(1).refCount shares one load among subscribers and hands late
   * subscribers the last list.
   */
  private val itemsResult: Observable<Option<List<BaseAdapterItem>>> =
    Observable.fromCallable(MediaLoadCallable(sheetState, this, mediaStoreManager))
      .map<Option<List<BaseAdapterItem>>> { Some(it) }
      .repeatWhen { completions -> completions.switchMap { editorEvents.refreshSubject.toObservable() } }
      .subscribeOn(backgroundScheduler)
      .observeOn(uiScheduler)
      .replay(1).refCount()

  private val loadErrors = PublishProcessor.create<AppError>()

  /**
   * On failure, an UnknownError goes to loadErrors and a None is returned; the filter drops that
   * None, and the stream completes.
   */
  override val items: Observable<List<BaseAdapterItem>> = itemsResult
    .onErrorReturn { error ->
      loadErrors.onNext(UnknownError(error))
      None
    }
    .filter { it is Some }
    .map { (it as Some<List<BaseAdapterItem>>).t }

  /**
   * Starts with None, so subscribers see "no error" before any load fails.
   */
  override val errors: Observable<Option<AppError>> =
    loadErrors.toObservable().map<Option<AppError>> { Some(it) }.startWith(None)

  /**
   * Disposing this container stops forwarding both the clicks and the media taps.
   */
  override val disposables: CompositeDisposable = CompositeDisposable(
    Flowable.merge(click, cameraClicks).subscribe { backgroundPickerPresenter.clickSignal.onNext(Unit) },
    mediaClick
      .withLatestFrom(editorEvents.stateObservable, BiFunction { media: BackgroundMedia, ratio: app.post.media.PostRatio ->
        BackgroundValue(BuilderBackgroundMedia(media, ratio)) as Result<BuilderBackgroundMedia>
      })
      .subscribe { backgroundPickerPresenter.backgroundsSubject.onNext(it) }
  )

  /**
   * Each row gets its own selected stream, which is true while the picker's URL equals the item's
   * URI. Video rows get a fresh random id on every mapping.
   */
  fun mapMediaItem(mediaItem: MediaItem): BaseAdapterItem {
    val selected = selectedUrl.map { it == mediaItem.uri }
    return when (mediaItem) {
      is MediaItem.ImageOrAnimation -> ListItem.ImageItem(
        BackgroundMedia.ImageSource.LocalImage(mediaItem.uri),
        selected,
        mediaClick
      )
      is MediaItem.Video -> ListItem.VideoItem(
        BackgroundMedia.VideoSource.LocalVideo(
          url = mediaItem.uri,
          durationMs = mediaItem.durationMs,
          id = UUID.randomUUID().toString(),
          initialVideoSettings = null,
          originalFileMetadata = null
        ),
        mediaItem.durationMs,
        selected,
        mediaClick
      )
    }
  }
}
