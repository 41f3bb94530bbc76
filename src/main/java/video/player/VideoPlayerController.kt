/*
 * Turns ExoPlayer callbacks into RxJava streams for the UI. A listener registered in init pushes
 * PlayerState values into one PublishProcessor, and three public Flowables each filter it down to
 * one subtype. Playback end goes to a separate processor, and a 200 ms interval polls the playback
 * position on the UI scheduler.
 */
package video.player

import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import com.meldetor.classbuzz.utils.Logger
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit

class VideoPlayerController (private val player: ExoPlayer, uiScheduler: Scheduler) {

    companion object {
        private const val TAG = "VideoPlayer"
        private const val PLAYBACK_POLL_INTERVAL_MS = 200L
    }

    /**
     * Hot and without replay: subscribers see only states emitted after they subscribe.
     */
    private val playerStateSubject = PublishProcessor.create<PlayerState>()

    private val endedSubject = PublishProcessor.create<Any>()


    /**
     * onBackpressureLatest keeps only the newest state for a slow subscriber. The cast after the
     * filter cannot fail because only Playing values get through.
     */
    val stateChanges: Flowable<PlayerState.Playing> = playerStateSubject
        .onBackpressureLatest()
        .filter { it is PlayerState.Playing }
        .map { CastToPlayingState(it) }

    val loadingChanges: Flowable<PlayerState.Loading> = playerStateSubject
        .onBackpressureLatest()
        .filter { it is PlayerState.Loading }
        .map { CastToLoadingState(it) }

    val errorChanges: Flowable<PlayerState.Error> = playerStateSubject
        .onBackpressureLatest()
        .filter { it is PlayerState.Error }
        .map { CastToErrorState(it) }

    /**
     * Exposed as the processor itself; it emits a fresh Any each time playback reaches
     * STATE_ENDED.
     */
    val endedSignal: PublishProcessor<Any> = endedSubject

    /**
     * The first tick comes after 200 ms. Ticks that a slow consumer cannot take are dropped, and
     * observeOn moves the player reads onto uiScheduler's thread.
     */
    val playbackActive: Flowable<Long> = Flowable.interval(PLAYBACK_POLL_INTERVAL_MS, PLAYBACK_POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
        .onBackpressureLatest()
        .observeOn(uiScheduler)
        .map { _ ->
            if (player.playbackState == Player.STATE_IDLE) 0L else player.getCurrentPosition()
        }
        .filter { playback -> player.playWhenReady || playback >= 0L }
        .distinctUntilChanged()

    init {
        player.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                // Loading that begins while the player is already READY is not reported, so
                // background buffering during playback raises no loading state; loading that ends
                // is always reported.
                if (isLoading && player.playbackState == Player.STATE_READY) return
                playerStateSubject.onNext(PlayerState.Loading(isLoading))
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {

            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                playerStateSubject.onNext(PlayerState.Playing(playWhenReady))
            }

            override fun onVolumeChanged(speed: Float) {

            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // The ended signal is sent before the Playing update for the same change.
                if (playbackState == Player.STATE_ENDED) {
                    endedSubject.onNext(Any())
                }
                // Re-emits the current playWhenReady on every playback state change, so
                // subscribers can receive the same Playing value repeatedly.
                playerStateSubject.onNext(PlayerState.Playing(player.playWhenReady))
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                // A source update to the timeline is reported as loading finished.
                if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                    playerStateSubject.onNext(PlayerState.Loading(false))
                }
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onPlayerError(error: PlaybackException) {
                Logger.log(TAG, "player error - ", error)
                // The error is assumed to be an ExoPlaybackException; any other PlaybackException
                // subtype makes this cast throw inside the callback.
                playerStateSubject.onNext(PlayerState.Error(ExoPlayerError(error as ExoPlaybackException)))
            }

            override fun onEvents(player: Player, events: Player.Events) {

            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {

            }

            override fun onMediaMetadataChanged(state: MediaMetadata) {

            }

            override fun onPlaybackSuppressionReasonChanged(reason: Int) {

            }

            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

            }

            override fun onRenderedFirstFrame() {

            }

            override fun onCues(cues: List<Cue>) {

            }

            override fun onDeviceVolumeChanged(playbackSuppressionReason: Int, newSuppressedReason: Boolean) {

            }

            override fun onTracksChanged(tracks: Tracks) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {

            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {

            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {

            }

            override fun onMetadata(metadata: Metadata) {

            }

            override fun onSkipSilenceEnabledChanged(isPlaying: Boolean) {

            }

            override fun onCues(cueGroup: CueGroup) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }
        })
    }

    /**
     * Each cast object runs only after the matching type filter, so the cast always succeeds.
     */
    private object CastToPlayingState : (Any) -> PlayerState.Playing {
        override fun invoke(it: Any): PlayerState.Playing = it as PlayerState.Playing
    }

    private object CastToLoadingState : (Any) -> PlayerState.Loading {
        override fun invoke(it: Any): PlayerState.Loading = it as PlayerState.Loading
    }

    private object CastToErrorState : (Any) -> PlayerState.Error {
        override fun invoke(it: Any): PlayerState.Error = it as PlayerState.Error
    }

}
