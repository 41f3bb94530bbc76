package video.player

import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.b_2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import app.rx2.ClassInstancePredicate
import app.rx2.FunctionAdapter
import app.rx2.PredicateAdapter
import com.meldetor.classbuzz.utils.Logger
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import p0.F_2
import p0.G_2
import p0.J_2
import p0.y_2

class VideoPlayerController (private val player: ExoPlayer, uiScheduler: Scheduler) {

    companion object {
        private const val TAG = "VideoPlayer"
        private const val PLAYBACK_POLL_INTERVAL_MS = 200L
    }

    private val playerStateSubject = PublishProcessor.create<PlayerState>()

    private val endedSubject = PublishProcessor.create<Any>()


    val stateChanges: Flowable<PlayerState.Playing> = playerStateSubject
        .onBackpressureLatest()
        .filter(PredicateAdapter(ClassInstancePredicate(PlayerState.Playing::class.java)))
        .map(FunctionAdapter(CastToPlayingState))

    val loadingChanges: Flowable<PlayerState.Loading> = playerStateSubject
        .onBackpressureLatest()
        .filter(PredicateAdapter(ClassInstancePredicate(PlayerState.Loading::class.java)))
        .map(FunctionAdapter(CastToLoadingState))

    val errorChanges: Flowable<PlayerState.Error> = playerStateSubject
        .onBackpressureLatest()
        .filter(PredicateAdapter(ClassInstancePredicate(PlayerState.Error::class.java)))
        .map(FunctionAdapter(CastToErrorState))

    val endedSignal: PublishProcessor<Any> = endedSubject

    val playbackActive: Flowable<Long> = Flowable.interval(PLAYBACK_POLL_INTERVAL_MS, PLAYBACK_POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
        .onBackpressureLatest()
        .w(uiScheduler)
        .map { _ ->
            if (player.F() == Player.STATE_IDLE) 0L else player.getCurrentPosition()
        }
        .filter { playback -> player.k() || playback >= 0L }
        .distinctUntilChanged()

    init {
        player.j(object : Player.Listener {
            override fun A(isLoading: Boolean) {
                if (isLoading && player.F() == Player.STATE_READY) return
                playerStateSubject.onNext(PlayerState.Loading(isLoading))
            }

            override fun B(error: ExoPlaybackException) {

            }

            override fun C(reason: Int, playWhenReady: Boolean) {
                playerStateSubject.onNext(PlayerState.Playing(playWhenReady))
            }

            override fun E(speed: Float) {

            }

            override fun F(mediaItem: MediaItem?, reason: Int) {

            }

            override fun G(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    endedSubject.onNext(Any())
                }
                playerStateSubject.onNext(PlayerState.Playing(player.k()))
            }

            override fun J(timeline: Timeline, reason: Int) {
                if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                    playerStateSubject.onNext(PlayerState.Loading(false))
                }
            }

            override fun L(shuffleModeEnabled: Boolean) {

            }

            override fun M(error: ExoPlaybackException) {
                Logger.log(TAG, "player error - ", error)
                playerStateSubject.onNext(PlayerState.Error(ExoPlayerError(error)))
            }

            override fun N(events: Player.b_2) {

            }

            override fun O(reason: Int, oldPosition: Player.d_2, newPosition: Player.d_2) {

            }

            override fun P(state: b_2) {

            }

            override fun S(reason: Int) {

            }

            override fun U(availableCommands: Player.a_2) {

            }

            override fun X() {

            }

            override fun Z(cues: List<*>) {

            }

            override fun b0(playbackSuppressionReason: Int, newSuppressedReason: Boolean) {

            }

            override fun c0(tracks: F_2) {

            }

            override fun d(playbackParameters: J_2) {

            }

            override fun f0(parameters: y_2) {

            }

            override fun h0(width: Int, height: Int) {

            }

            override fun k0(videoSize: G_2) {

            }

            override fun m0(isPlaying: Boolean) {

            }

            override fun n(metadata: Metadata) {

            }

            override fun o(isPlaying: Boolean) {

            }

            override fun v(cueGroup: r0.b_2) {

            }

            override fun z(repeatMode: Int) {

            }
        })
    }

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
