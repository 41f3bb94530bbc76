/*
 * Turns the background picker's current selection into reactive streams that drive a video player
 * and a trim screen. The latest selection is replayed to every subscriber. Each distinct selection
 * is switched into an optional video-plus-trim pair, and the saved trim and a too-long flag are
 * derived from that pair. A trim screen opens after a trim click or while the flag is true, once
 * player metadata for the chosen video arrives. Nothing reaches the player or bridge until
 * subscribe() is called, and disposing its result undoes that wiring.
 */
package com.meldetor.classbuzz.view.builder.canvas.video

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption

import com.meldetor.classbuzz.extensions.rx.filterInstance
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.extensions.rx.passIfTrue
import com.meldetor.classbuzz.extensions.rx.refreshWhen
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter
import com.meldetor.classbuzz.view.builder.TrimData
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter
import com.meldetor.classbuzz.view.builder.canvas.SavedTrim
import com.meldetor.classbuzz.view.trimmer.TrimVideoData
import com.meldetor.classbuzz.view.trimmer.VideoToTrim

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables

import javax.inject.Inject

class BuilderVideoBackgroundPresenter @Inject constructor(
    pickerBridgePresenter: BackgroundPickerBridgePresenter,
    internal val builderBridgePresenter: BuilderBridgePresenter,
    private val uiActions: UIActions,
    val player: VideoPlayerManager) {

    /**
     * startWith(None) gives subscribers a value before anything is picked; replay(1).refCount()
     * shares one upstream subscription and hands the latest selection to late subscribers.
     */
    private val selectedBackground: Flowable<Option<BackgroundMedia>> =
        pickerBridgePresenter.currentlySelectedMedia.startWith(None).replay(1).refCount()

    val videoSelected: Flowable<BackgroundMedia.Video> = selectedBackground
        .onlyDefined()
        .filterInstance<BackgroundMedia.Video>()

    /**
     * distinctUntilChanged stops a repeated identical selection from restarting the switchMap, and
     * switchMap drops the inner stream of the previous selection.
     */
    private val selectedVideoAndTrimData: Flowable<Option<SelectedVideoAndTrimData>> = selectedBackground
        .distinctUntilChanged()
        .switchMap(BuilderVideoBackgroundPresenterSelectedVideoAndTrimDataClosure(this))
        .replay(1).refCount()

    /**
     * Yields None both when no video is selected and when the selected video has no trim.
     */
    val savedTrimForVideo: Flowable<Option<SavedTrim>> = selectedVideoAndTrimData.map {
        when (it) {
            is None -> None
            is Some -> it.t.trim
        }
    }.replay(1).refCount()

    /**
     * A selection that is not a video counts as not too long.
     */
    val isVideoTooLong: Flowable<Boolean> = selectedVideoAndTrimData.map {
        when (it) {
            is None -> false
            is Some -> it.t.isVideoTooLong()
        }
    }.refreshWhen(uiActions.nextClick.toObservable()).replay(1).refCount()

    private val videoIsTooLong = isVideoTooLong.passIfTrue()

    /**
     * A true too-long flag opens the trimmer without a click. Each trigger takes only the current
     * video once, and a newer trigger replaces a metadata wait that is still pending. share() lets
     * showTrimDoneButton and subscribe() use one chain.
     */
    private val openTrim: Flowable<TrimVideoData> = Flowable.merge(
        uiActions.openTrimClick,
        videoIsTooLong)
        .switchMap { videoSelected.take(1) }
        .switchMap { selectedVideo -> selectedVideo.getTrimData() }
        .share()

    val showTrimDoneButton: Flowable<Boolean> = Flowable.merge(
        openTrim.map(BuilderVideoBackgroundPresenterShowTrimDoneButtonClosure),
        builderBridgePresenter.trimDone.map(BuilderVideoBackgroundPresenterShowTrimDoneButtonClosure2),
        builderBridgePresenter.trimCancelled.map(BuilderVideoBackgroundPresenterShowTrimDoneButtonClosure3)
    )

    /**
     * Each new video emits true first, then false once the player reports it is not loading.
     * switchMap discards the wait for the previous video.
     */
    val isVideoLoading: Flowable<Boolean> = videoSelected
        .switchMap { player.isLoading().filter { !it }.startWith(true) }

    /**
     * The caller owns the returned disposable and must dispose it to detach the player and bridge.
     */
    fun subscribe(): CompositeDisposable =
        CompositeDisposable(
            // Seek to position
            player.subscribe(),
            builderBridgePresenter.seekVideo.subscribe { performAction(player, VideoAction.SeekTo(it)) },
            // Set trim data on player
            Flowable.merge(builderBridgePresenter.trimDone, builderBridgePresenter.trimSet)
                .subscribe(player::setTrim),
            // Pass openTrim to the view
            openTrim.subscribe { builderBridgePresenter.openTrim.onNext(it) },
            // Tell trimmer we set the trim
            uiActions.trimDoneClick.subscribe { builderBridgePresenter.trimDoneClicked.onNext(Unit) },
            // On trim cancel, clear trim
            builderBridgePresenter.trimCancelled.subscribe { player.setTrim(null) },
            // Stop video if the user uses picker to change the media source
            selectedBackground.filter { it.isNotVideo() }.subscribe {
                // Because selectedBackground starts with None, this stops the player as soon as
                // subscribe() runs.
                performAction(player, VideoAction.Stop)
            },
            savedTrimForVideo.subscribe())

    // Merges the video with its trim data if it is a video, else None
    internal fun combineVideoWithTrim(backgroundOption: Option<BackgroundMedia>, trimOption: Option<TrimData>): Option<SelectedVideoAndTrimData> {
        val background: BackgroundMedia? = backgroundOption.orNull()

        // For example, a Video with Some(trim) becomes Some(SelectedVideoAndTrimData(video,
        // Some(SavedTrim(video.id, trim)))). Any non-video yields None whatever the trim.
        return if (background is BackgroundMedia.Video) {
            val trim: Option<SavedTrim> = trimOption.map { SavedTrim(background.id, it) }

            SelectedVideoAndTrimData(background, trim).toOption()
        } else {
            None
        }
    }

    /**
     * Only metadata whose videoId matches this video is used, so stale metadata from an earlier
     * video is ignored. combineLatest waits until all three streams have emitted, and take(1)
     * yields one TrimVideoData per opening.
     */
    private fun BackgroundMedia.Video.getTrimData(): Flowable<TrimVideoData> {
        val videoId = id
        val videoMetaData = player.videoMetaDataFlowable
            .onlyDefined()
            .filter { it.videoId == videoId }
            .take(1)
        return Flowables.combineLatest(videoMetaData, savedTrimForVideo, isVideoTooLong)
            { meta: VideoMeta, savedTrim: Option<SavedTrim>, isTooLong: Boolean ->
                TrimVideoData(
                    VideoToTrim(
                        url,
                        meta.durationMs,
                        meta.width,
                        meta.height,
                        savedTrim.getInitialTrim(videoId)),
                    isTooLong)
            }
            .take(1)
    }

    private fun Option<SavedTrim>.getInitialTrim(videoId: String): TrimData? {
        if (this is Some) {
            val savedTrim = t
            // A saved trim recorded for a different video id is ignored, giving null.
            if (savedTrim.videoId == videoId) {
                return savedTrim.trimData
            }
        }
        return null
    }

    private fun Option<BackgroundMedia>.isNotVideo(): Boolean {
        val actualMedia: BackgroundMedia?
        when (this) {
            is None -> return true
            is Some -> actualMedia = this.t
        }

        // A Some holding null also counts as not a video.
        return actualMedia !is BackgroundMedia.Video
    }

    /**
     * Pretty much a passthrough for the ui to push and listen to
     */
    data class UIActions(
        val openTrimClick: Flowable<Unit>,
        val trimDoneClick: Flowable<Unit>,
        val nextClick: Flowable<Unit>)
}
