package app.videoplayer

import app.adapters.TrimStepCalculator
import app.adapters.TrimVideoData
import app.adapters.VideoToTrim
import app.backgroundpicker.BackgroundPickerPresenter
import app.builder.background.SavedTrim
import app.builder.ui.EditorEvents
import app.post.media.BackgroundMedia
import com.meldetor.classbuzz.extensions.rx.passIfTrue as filterTrue
import app.rx2.mapResult
import com.meldetor.classbuzz.extensions.rx.refreshWhen
import app.rx2.unwrapResults
import app.rx2.wrapResult
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import arrow.core.None
import arrow.core.Some
import arrow.core.orElse
import arrow.core.toOption
import result.BackgroundValue

class TrimPresenter internal constructor(
  backgroundPicker: BackgroundPickerPresenter,
  internal val builderPresenter: EditorEvents,
  private val uiActions: UIActions,
  val player: VideoPlayerManager
) {
  data class UIActions(
    val openTrimClick: Flowable<Unit>,
    val trimDoneClick: Flowable<Unit>,
    val nextClick: Flowable<Unit>
  )

  /**
   * Anything other than a BackgroundValue counts as no selection. The leading None lets
   * subscribers start before the picker emits, and replay(1) gives late subscribers the latest
   * selection.
   */
  val backgroundMediaResult = backgroundPicker.backgroundsSubject
      .map { (it as? BackgroundValue)?.value.toOption() }
      .startWith(None)
      .replay(1).refCount()

  /**
   * Only present selections whose media is a video pass.
   */
  val selectedVideo = backgroundMediaResult
      .unwrapResults()
      .filter { it.backgroundMedia is BackgroundMedia.VideoSource }

  /**
   * Repeats of the same media are dropped so the switchMap below is not restarted and does not
   * lose the builder's trim.
   */
  private val selectedBackgroundResult = backgroundMediaResult
      .mapResult { it.backgroundMedia }
      .distinctUntilChanged()

  // Pairs the selected video background with its trim: the builder's trim once one is emitted,
  // otherwise the video's initial trim.
  private val videoAndTrimSelection = selectedBackgroundResult
      .switchMap { backgroundOption ->
        builderPresenter.itemSubject.wrapResult().startWith(None)
            .map { trimOption ->
              when (val backgroundMedia = backgroundOption.orNull()) {
                is BackgroundMedia.VideoSource -> {
                  val finalResult = trimOption
                      .orElse { backgroundMedia.initialVideoSettings?.trimData.toOption() }
                      .map { SavedTrim(backgroundMedia.id, it) }
                  // Non-video backgrounds give None, so later streams see no video rather than a
                  // stale one.
                  SelectedVideoAndTrimData(backgroundMedia, finalResult).toOption()
                }
                else -> None
              }
            }
      }
      .publish().refCount()

  /**
   * Replayed so the combineLatest in state receives the current trim even though it subscribes
   * later.
   */
  val trimOptions = videoAndTrimSelection
      .map { videoAndTrim -> videoAndTrim.flatMap { it.trim } }
      .replay(1).refCount()

  // Trimming is enabled only for videos longer than the threshold whose current trim, if any, is longer too.
  val trimEnabled = videoAndTrimSelection
      .map { videoAndTrim ->
        when (videoAndTrim) {
          is None -> false
          is Some -> {
            val snapshot = videoAndTrim.t
            // The comparisons are strict: a video or trim exactly at the threshold leaves trimming
            // disabled.
            snapshot.video.durationMs > TrimStepCalculator.ONE_MINUTE_MS && when (val trim = snapshot.trim) {
              is None -> true
              is Some -> trim.t.trimData.run { end - start } > TrimStepCalculator.ONE_MINUTE_MS
            }
          }
        }
      }
      .refreshWhen(uiActions.nextClick.toObservable())
      .replay(1).refCount()

  // Emits the data to trim once the player has loaded the selected video.
  val state = Flowable.merge(uiActions.openTrimClick, trimEnabled.filterTrue())
      .switchMap { selectedVideo }
      .switchMap { selectedVideo ->
        val videoId = selectedVideo.backgroundMedia.id
        // Loads of other videos are ignored, and only the first load of this one counts.
        val loadedVideo = player.sourceSubject.unwrapResults()
            .filter { video -> video.videoId == videoId }
            .take(1)
        // Nothing is emitted until all three streams have a value, and take(1) yields one
        // TrimVideoData per opening.
        Flowables.combineLatest(loadedVideo, trimOptions, trimEnabled) { videoToTrim, trimOption, enabled ->
          // A saved trim only applies to the video it was made for.
          val trimData = when (trimOption) {
            is None -> null
            is Some -> trimOption.t.takeIf { it.videoId == videoId }?.trimData
          }

          TrimVideoData(
              VideoToTrim(
                  selectedVideo.backgroundMedia.urlFor(selectedVideo.ratio),
                  videoToTrim.durationMs, videoToTrim.width, videoToTrim.height, trimData
              ),
              enabled
          )
        }.take(1)
      }
      .share()

  /**
   * True when the trim opens and false once the builder emits a trim or a confirmation.
   */
  val merged = Flowable.merge(
      state.map { true }, builderPresenter.itemSubject.map { false },
      builderPresenter.confirmSubject.map { false }
  )

  val trimVisible = selectedVideo.switchMap {
    // Starts visible for each selected video and turns false whenever the player reports it is not
    // ready. Ready reports are filtered out, so they never emit true.
    player.isVideoReady.filter(Boolean::not).startWith(true)
  }

  // The streams BuilderBackgroundFragment binds (written from its callers): the player's subscription, whether the
  // selected background is a video, and the player's errors as the fragment's error handler takes them.
  // The subscription joins what the older BuilderVideoBackgroundPresenter and its fragment joined, over the editor's
  // events: the selected video loads into the player (stopped for other backgrounds, muted as its settings say), the
  // trim opens once the player knows the video, and the trim's done click, seeks, trims and cancel reach the player.
  fun subscribe(): io.reactivex.disposables.Disposable = io.reactivex.disposables.CompositeDisposable(
      player.subscribe(),
      selectedVideo.subscribe { selected ->
        val video = selected.backgroundMedia as BackgroundMedia.VideoSource
        // Loads with the video's initial trim, not the builder's. The builder's trim reaches the
        // player through the subscriptions below.
        player.dispatch(PlayerAction.LoadVideo(video.id, video.urlFor(selected.ratio), video.initialVideoSettings?.trimData))
      },
      backgroundMediaResult.filter { it.orNull()?.backgroundMedia !is BackgroundMedia.VideoSource }.subscribe(StopActionLambda(this)),
      canProceed.subscribe(MuteToggleLambda(this)),
      state.subscribe(ForwardActionLambda(this)),
      uiActions.trimDoneClick.subscribe { builderPresenter.backSubject.onNext(Unit) },
      builderPresenter.durationSubject.subscribe(SeekConsumer(this)),
      Flowable.merge(builderPresenter.itemSubject, builderPresenter.stickerSubject).subscribe { player.trimData = it },
      builderPresenter.confirmSubject.subscribe { player.trimData = null })
  /**
   * Also false while nothing is selected.
   */
  val videoContainerVisible: Flowable<Boolean> = backgroundMediaResult.map { it.orNull()?.backgroundMedia is BackgroundMedia.VideoSource }
  val videoErrors: Flowable<arrow.core.Option<errors.AppError>> = player.errorFlow.map<arrow.core.Option<errors.AppError>> { Some(it) }

  /**
   * Sound counts as on when the video has no settings.
   */
  val canProceed = backgroundMediaResult.unwrapResults()
      .map { it.backgroundMedia }
      .filter { it is BackgroundMedia.VideoSource }
      .map { it as BackgroundMedia.VideoSource }
      .map { it.initialVideoSettings?.soundOn ?: true }
}
