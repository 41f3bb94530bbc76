/*
 * Wraps a SimpleExoPlayer so a video canvas can drive it through VideoAction events and observe it
 * through Rx streams. Controller actions reach the player only after subscribe() is called, while
 * the init block wires currentVideoId into the duration and metadata processors. Loading a video
 * resets every processor and the trim, then emits the new id, which restarts the duration and
 * metadata pipelines for that id. Size reports from the player feed both videoSize and the
 * attached texture view, and playback positions are checked against the trim window.
 */
package com.meldetor.classbuzz.view.builder.canvas.video

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.rx.mapToOption
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.utils.ExoPlayerError
import com.meldetor.classbuzz.utils.ExoPlayerUtils
import com.meldetor.classbuzz.utils.RxExoPlayer
import com.meldetor.classbuzz.view.builder.TrimData
import com.meldetor.classbuzz.widget.PannableTextureView
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables

class VideoPlayerManager(val player: SimpleExoPlayer,
                         private val playerUtils: ExoPlayerUtils,
                         @UiScheduler private val uiScheduler: Scheduler) {

    private val rxExoPlayer = RxExoPlayer(player, uiScheduler)

    val controller = VideoController()

    var trim: TrimData? = null

    var textureView: PannableTextureView? = null

    /**
     * Holds the latest id, so new subscribers and the size listener can read it immediately; None
     * means no video is loaded.
     */
    val currentVideoId: BehaviorProcessor<Option<String>> = BehaviorProcessor.create()
    private val videoSize: BehaviorProcessor<Option<VideoSize>> = BehaviorProcessor.create()
    private val durationMs: BehaviorProcessor<Option<Long>> = BehaviorProcessor.create()
    private val videoMetaData: BehaviorProcessor<Option<VideoMeta>> = BehaviorProcessor.create()
    private var savedPlayerState: PlayerState? = null

    val videoMetaDataFlowable = videoMetaData as Flowable<Option<VideoMeta>>
    /**
     * replay(1).refCount() hands late subscribers the last state and drops the upstream once
     * nobody listens; startWith(false) gives a value before the player reports anything.
     */
    val isPlaying = rxExoPlayer.isPlaying
            .distinctUntilChanged()
            .map { it.isPlaying }
            .startWith(false)
            .replay(1)
            .refCount()

    val error: Flowable<ExoPlayerError> = rxExoPlayer.error
            .map { it.error }
    /**
     * Errors are merged in as false so a failed load does not leave the loading state stuck at
     * true.
     */
    val isLoading = rxExoPlayer.isLoading
            .distinctUntilChanged()
            .map { it.isLoading }
            .mergeWith(error.map { false })
            .replay(1)
            .refCount()

    data class PlayerState(val isPlaying: Boolean)

    /**
     * Emits true when the player is audible at the moment of the action, meaning it should now be
     * muted; share() keeps one upstream subscription for all subscribers.
     */
    val toggleMute = controller.actionFlowable
            .filter { it is VideoAction.ToggleMute }
            .map { it as VideoAction.ToggleMute }
            .map { player.volume > 0f }
            .share()

    init {
        refreshOnNewVideo { durationObservable().mapToOption() }
                .subscribe(durationMs)

        refreshOnNewVideo { metaDataForVideoId(it) }
                .subscribe(videoMetaData)

        player.addVideoListener((object: VideoListener {
            override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int,
                                            pixelWidthHeightRatio: Float) {
                videoSize.onNext(VideoSize(width, height).toOption())
                // value is null before the first emission, so the view receives None in that case.
                textureView?.onVideoSizeChanged(width, height, currentVideoId.value ?: None)
            }
        }))
    }

    /**
     * The returned disposable owns all three subscriptions; until this is called, actions and
     * trimming have no effect on the player.
     */
    fun subscribe(): CompositeDisposable = CompositeDisposable(
        controller.actionFlowable
                .subscribe {action ->
                    when (action) {
                        is VideoAction.LoadVideo -> loadVideo(action.videoId, action.url)
                        is VideoAction.PlayPause -> player.playWhenReady = !player.playWhenReady
                        is VideoAction.Pause -> player.playWhenReady = false
                        is VideoAction.SeekTo -> player.seekTo(action.positionMs)
                        is VideoAction.Stop -> player.stop()
                        is VideoAction.ToggleMute -> Unit
                    }
                },
        toggleMute.subscribe { shouldMute -> player.volume = if (shouldMute) 0f else 1f},
        rxExoPlayer.playbackMsObservable.subscribe { trimVideoIfNeeded(it) }
    )

    fun isMuted(): Boolean = player.volume <= 0.0f

    private fun metaDataForVideoId(videoId: String): Flowable<Option<VideoMeta>>
            = Flowables.combineLatest(
                    videoSize.onlyDefined(),
                    durationMs.onlyDefined(),
                    { videoSize, durationMs ->
                        VideoMeta(videoId, durationMs, videoSize.width, videoSize.height).toOption() })

    /**
     * Waits for the first loading-finished event with a positive duration, then completes, so one
     * value is reported per video.
     */
    private fun durationObservable(): Flowable<Long> =
            rxExoPlayer.isLoading
                    .filter { !it.isLoading && player.duration > 0 }
                    .map { player.duration }
                    .take(1)

    /**
     * switchMap drops the pipeline of the previous id when a new one arrives; a None id yields a
     * single None.
     */
    private fun <T> refreshOnNewVideo(flowable: (String) -> Flowable<Option<T>>): Flowable<Option<T>> =
            currentVideoId.switchMap {
                when (it) {
                    is Some -> flowable(it.t)
                    else -> Flowable.just<Option<T>>(None)
                }
            }

    private fun loadVideo(videoId: String, uri: String) {
        // Clearing first resets the trim and emits None, so stale size and duration are not
        // combined with the new id.
        clear()
        currentVideoId.onNext(videoId.toOption())

        player.prepare(playerUtils.loopingMediaSource(uri))
        player.playWhenReady = true;
    }

    private fun trimVideoIfNeeded(playbackMs: Long) {
        trim?.let {
            // With trimStartMs 1000 and trimEndMs 5000, positions 5000 and 400 both seek back to
            // 1000, keeping playback inside the window.
            if (playbackMs >= it.trimEndMs ||
                playbackMs < it.trimStartMs) {
                player.seekTo(it.trimStartMs)
            }
        }
    }

    fun setViewToRender(view: PannableTextureView) {
        textureView = view
        player.setVideoTextureView(view)
    }

    fun clear() {
        videoSize.onNext(None)
        currentVideoId.onNext(None)
        videoMetaData.onNext(None)
        durationMs.onNext(None)
        trim = null
    }

    fun releaseAllResources() {
        clear()
        textureView = null
        // The texture view is detached before release, so the player no longer holds the view.
        player.setVideoTextureView(null)
        player.release()
    }

    fun savePlayerState() {
        savedPlayerState = PlayerState(player.playWhenReady)
    }

    fun restorePlayerState() {
        // Does nothing if savePlayerState was never called.
        savedPlayerState?.let { player.playWhenReady = it.isPlaying }
    }
}
