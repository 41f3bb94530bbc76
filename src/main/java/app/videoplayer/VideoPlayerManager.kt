/*
 * Drives an ExoPlayer for a looping background video from a stream of PlayerAction values, and
 * publishes playing, loading, mute, error, duration and size state as Rx flowables. Actions go
 * through dispatch into actionRelay, and subscribe() wires the observers that load media, control
 * playback, apply mute volume and keep the position inside the trim window. The init block uses
 * each video id to derive the duration and a combined VideoMeta into BehaviorProcessors. A player
 * listener feeds the video size and resizes the attached view. The expected order is: construct,
 * call init(view) and subscribe(), then dispose the returned CompositeDisposable before release().
 */
package app.videoplayer

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import app.builder.ui.InitialTrim
import app.rx2.unwrapResults
import app.rx2.wrapResult
import app.ixradex.ConstantTrueFunction
import app.ixradex.mapToFalse
import app.view.logException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldetor.classbuzz.widget.BuilderVideoView
import result.BackgroundValue
import result.toResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.meldetor.classbuzz.view.builder.canvas.video.VideoSize as VideoSizeInfo
import video.player.ExoPlayerError
import video.player.MediaSourceFactory
import video.player.VideoPlayerController

class VideoPlayerManager(
    val player: ExoPlayer,
    val playerUtils: MediaSourceFactory,
    val uiScheduler: io.reactivex.Scheduler
) {

    /**
     * Trim window of the current video. LoadVideo sets it and the trim observer reads it; null
     * turns trimming off.
     */
    var trimData: InitialTrim? = null
    /**
     * Set by init and cleared by release. While it is null, the size listener only updates
     * videoInfoSubject.
     */
    var videoView: BuilderVideoView? = null
    var playerState: PlayerState? = null

    data class PlayerState(val isPlaying: Boolean)

    val playerController: VideoPlayerController = VideoPlayerController(player, uiScheduler)
    val actionRelay: ActionStream = ActionStream(uiScheduler)

    /**
     * Current video id, or None between the reset in LoadVideo and the new id. Each emission
     * restarts both chains in the init block.
     */
    val videoIdSubject: BehaviorProcessor<Option<String>> = BehaviorProcessor.create()
    val videoInfoSubject: BehaviorProcessor<Option<VideoSizeInfo>> = BehaviorProcessor.create()
    /**
     * Duration in ms of the current video. The init block's first chain fills it once loading
     * finishes with a positive duration.
     */
    val durationSubject: BehaviorProcessor<Option<Long>> = BehaviorProcessor.create()
    val videoSizeSubject: BehaviorProcessor<Option<VideoMeta>> = BehaviorProcessor.create()
    /**
     * This is the same processor as videoSizeSubject, so the VideoMeta written here is what
     * LoadVideo clears with None.
     */
    val sourceSubject: BehaviorProcessor<Option<VideoMeta>> = videoSizeSubject

    /**
     * Actions change the player only through the observers that subscribe() sets up.
     */
    fun dispatch(action: PlayerAction) {
        actionRelay.actionProcessor.onNext(action)
    }

    /**
     * Call this once per live disposable. A second subscription would handle each action twice, so
     * a PlayPause would flip playWhenReady and then flip it back.
     */
    fun subscribe(): CompositeDisposable {
        val actions = actionRelay.actions
        val actionObserver = actions.subscribe {
            when (it) {
                is PlayerAction.LoadVideo -> {
                    val id = it.videoId
                    val uri = it.url
                    val trim = it.initialTrimData
                    FirebaseCrashlytics.getInstance().log(
                        """
                    Load background video: 
                    id: $id, 
                    uri: $uri, 
                    initialTrimData:$trim
                """.trimIndent()
                    )
                    // All four subjects are cleared before the new id goes out, so nothing
                    // downstream pairs the new id with the old size or duration.
                    videoInfoSubject.onNext(None)
                    videoIdSubject.onNext(None)
                    videoSizeSubject.onNext(None)
                    durationSubject.onNext(None)
                    // The trim is stored before the id emits and before prepare, so the first
                    // positions of the new video are already checked against it.
                    this.trimData = trim
                    this.videoIdSubject.onNext(Some(id))
                    val mediaSource = playerUtils.createMediaSource2(uri)
                    this.player.setMediaSource(mediaSource)
                    // The clip loops on its own, and the trim observer narrows each pass to the
                    // trim window.
                    this.player.repeatMode = Player.REPEAT_MODE_ONE
                    this.player.prepare()
                    this.player.play()
                }

                is PlayerAction.PlayPause -> { this.player.playWhenReady = !player.playWhenReady }
                is PlayerAction.Pause -> this.player.pause()
                is PlayerAction.SeekTo -> this.player.seekTo(it.positionMs)
                is PlayerAction.Stop -> this.player.stop()
                // Volume changes for these are applied through playbackStateShared
                PlayerAction.ToggleMute, PlayerAction.Mute, PlayerAction.Unmute -> {}
            }
        }

        // true means muted. For example, a Mute action leads to true, which sets volume 0f; false
        // brings volume back to 1f.
        val muteObserver = playbackStateShared.subscribe {
            when (it) {
                true -> {
                    this.player.volume = 0f

                }

                false -> {
                    this.player.volume = 1f
                }
            }
        }

        // Positions are observed on uiScheduler, so seekTo runs on the same scheduler as the other
        // player calls.
        val positions = playerController.playbackActive.observeOn(uiScheduler)
        val trimObserver = positions.subscribe { position: Long ->
            this.trimData?.let { trim ->
                if (position >= trim.end || position < trim.start) {
                    // With a trim of 2000..8000, position 8000 or 1500 seeks to 2000 and position
                    // 5000 is left alone. The end is exclusive.
                    this.player.seekTo(trim.start)
                }
            }
        }

        // Disposing this stops all three observers together. Actions dispatched afterwards no
        // longer reach the player.
        return CompositeDisposable(actionObserver, muteObserver, trimObserver)
    }

    /**
     * startWith(false) gives early subscribers false before any state arrives.
     * replay(1).refCount() hands the latest value to late subscribers while at least one stays
     * connected.
     */
    val isPlayingFlow: io.reactivex.Flowable<Boolean> =
        playerController.stateChanges.distinctUntilChanged().map(TrimMapper)
            .startWith(false)
            .replay(1)
            .refCount()

    /**
     * doOnNext runs once for each subscription, so every subscriber of errorFlow, isVideoReady
     * included, logs the same error.
     */
    val errorFlow: io.reactivex.Flowable<ExoPlayerError> =
        playerController.errorChanges.map(SourceIdMapper)
            .doOnNext { error: ExoPlayerError ->
                    logException(
                        "VideoPlayerManager",
                        "Video player error: " + error.throwable.errorCodeName,
                        error.throwable
                    )
                }

    /**
     * Emits the player's loading flag and forces false on any error. replay(1) keeps the last
     * value for new subscribers.
     */
    val isVideoReady: io.reactivex.Flowable<Boolean> =
        playerController.loadingChanges.distinctUntilChanged().map(SourceIdMapper2)
            .mergeWith(errorFlow.map(ErrorToFalseMapper))
            .replay(1)
            .refCount()

    /**
     * Property initializers run top-down, so this must stay below actionRelay, which it reads
     * while being built.
     */
    val playbackStateShared: io.reactivex.Flowable<Boolean> = run {
        val actions = actionRelay.actions
        val toggleMutes =
                actions.filter(PlayActionFilter<PlayerAction>())
                .map(IdentityMapperA<PlayerAction, PlayerAction.ToggleMute>())
        // The new mute state is the reverse of the current volume. At volume 1f a toggle yields
        // true (mute); at 0f it yields false.
        val toggled =
            toggleMutes.map { _: PlayerAction.ToggleMute -> player.volume > 0f }
        val mutes =
                actions.filter(PauseActionFilter<PlayerAction>())
                .map(IdentityMapperB<PlayerAction, PlayerAction.Mute>())
        val muted = mutes.map(ConstantTrueFunction)
        val unmutes =
                actions.filter(SeekActionFilter<PlayerAction>())
                .map(IdentityMapperC<PlayerAction, PlayerAction.Unmute>())
        // share() lets the mute observer and isMuted subscribers use one upstream subscription to
        // the three action branches.
        io.reactivex.Flowable.merge(toggled, muted, unmutes.mapToFalse()).share()
    }

    // The player calls and streams BuilderBackgroundFragment uses (written from its callers), over the player and its streams.
    fun init(view: BuilderVideoView) { videoView = view; player.setVideoTextureView(view) }
    /**
     * These calls go straight to the player and skip the action stream. The trim observer still
     * pulls positions back inside the window.
     */
    fun play() = player.play()
    fun pause() = player.pause()
    fun seekTo(positionMs: Long) = player.seekTo(positionMs)
    /**
     * Goes through dispatch so playbackStateShared computes the new state and the mute observer
     * applies the volume.
     */
    fun toggleMute() = dispatch(PlayerAction.ToggleMute)
    /**
     * The view reference and texture are detached before release, so later size callbacks find no
     * view. The player cannot be reused afterwards.
     */
    fun release() { videoView = null; player.setVideoTextureView(null); player.release() }
    val isPlaying: io.reactivex.Flowable<Boolean> get() = isPlayingFlow
    /**
     * true means muted. The value comes from the same shared stream that sets the player volume.
     */
    val isMuted: io.reactivex.Flowable<Boolean> get() = playbackStateShared
    val playbackEnded: io.reactivex.Flowable<Any> get() = playerController.endedSignal

    init {

        // switchMap drops the previous inner stream on each new id, so a late duration from an
        // earlier video is never written. take(1) emits one duration per video.
        videoIdSubject.switchMap(PresentValueMapper { _: String ->
            val loadingStates = playerController.loadingChanges.observeOn(uiScheduler)
            val loaded = loadingStates.filter(DurationChecker(this))
            loaded.map(DurationProvider(this))
                .take(1)
                .wrapResult()
        }).subscribe(durationSubject)

        // combineLatest waits until both size and duration are present, then emits a new VideoMeta
        // on every later size or duration change for this id.
        videoIdSubject.switchMap(PresentValueMapper { videoId: String ->
            io.reactivex.Flowable.combineLatest(
                videoInfoSubject.unwrapResults(),
                durationSubject.unwrapResults()
            ) { videoInfo: VideoSizeInfo, duration: Long ->
                VideoMeta(videoId, videoInfo.width, videoInfo.height, duration)
            }.wrapResult()

        }).subscribe(sourceSubject)

        // The size callback feeds videoInfoSubject and keeps the attached view's source id and
        // dimensions current.
        player.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // An unknown size reports 0x0 and is not published, so the meta chain never builds
                // a VideoMeta with zero dimensions.
                if (videoSize != VideoSize.UNKNOWN) {
                    videoInfoSubject.onNext(
                        Some(
                            VideoSizeInfo(
                                width = videoSize.width,
                                height = videoSize.height
                            )
                        )
                    )
                }
                videoView?.let { playerView ->
                    val width = videoSize.width
                    // The processor's value is null before any emission, so it falls back to None.
                    val videoIdUpdated: Option<String> = videoIdSubject.value ?: None
                    val videoId = playerView.source
                    // Compares the id the view last received with the current one. A new video
                    // with the same dimensions still counts as changed.
                    val idUpdated = (videoId as? BackgroundValue<String>)?.value != videoIdUpdated.orNull()
                    val height = videoSize.height
                    val sizeUpdated = (playerView.videoWidth != width || playerView.videoHeight != height)
                    // The source is rewritten on every size callback, whether or not anything
                    // changed.
                    playerView.source = videoIdUpdated.orNull().toResult()
                    if (idUpdated || sizeUpdated) {
                        playerView.videoWidth = width
                        playerView.videoHeight = height
                        // Dimensions are stored even when zero, but layout is requested only for a
                        // real size. For example, going from 0x0 to 1920x1080 stores the size and
                        // requests layout.
                        if (width != 0 && height != 0) {
                            playerView.requestLayout()
                        }
                    }
                }
            }

            // From here on, every override has an empty body, so onVideoSizeChanged is the only
            // callback that acts.
            override fun onIsLoadingChanged(flag: Boolean) {}

            override fun onPlayerErrorChanged(error: PlaybackException?) {}

            override fun onPlayWhenReadyChanged(flag: Boolean, value: Int) {}

            override fun onVolumeChanged(value: Float) {}

            override fun onMediaItemTransition(item: MediaItem?, value: Int) {}

            override fun onPlaybackStateChanged(value: Int) {}

            override fun onTimelineChanged(item: Timeline, value: Int) {}

            override fun onShuffleModeEnabledChanged(flag: Boolean) {}

            override fun onPlayerError(error: PlaybackException) {}

            override fun onEvents(player: Player, item: Player.Events) {}

            override fun onPositionDiscontinuity(first: Player.PositionInfo, second: Player.PositionInfo, value: Int) {}

            override fun onMediaMetadataChanged(item: MediaMetadata) {}

            override fun onPlaybackSuppressionReasonChanged(value: Int) {}

            override fun onAvailableCommandsChanged(item: Player.Commands) {}

            override fun onRenderedFirstFrame() {}

            override fun onCues(list: List<Cue>) {}

            override fun onDeviceVolumeChanged(value: Int, flag: Boolean) {}

            override fun onTracksChanged(item: Tracks) {}

            override fun onTrackSelectionParametersChanged(item: TrackSelectionParameters) {}

            override fun onSurfaceSizeChanged(first: Int, second: Int) {}

            override fun onPlaybackParametersChanged(item: PlaybackParameters) {}

            // Playing state reaches isPlayingFlow through playerController.stateChanges, not
            // through this callback.
            override fun onIsPlayingChanged(flag: Boolean) {}

            override fun onMetadata(metadata: Metadata) {}

            override fun onSkipSilenceEnabledChanged(flag: Boolean) {}

            override fun onCues(item: CueGroup) {}

            override fun onRepeatModeChanged(value: Int) {}

        })
    }
}
