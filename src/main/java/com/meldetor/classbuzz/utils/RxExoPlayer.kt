/*
 * Wraps a SimpleExoPlayer as RxJava streams: one player listener feeds a shared PublishProcessor,
 * and each public stream keeps one event type from it. Media completion has its own processor, and
 * the playback position is polled on a timer. Both processors are hot, so subscribers see only
 * events sent after they subscribe.
 */
package com.meldetor.classbuzz.utils

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.rx.RxExtensionsFilterInstanceClosure3
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RxExoPlayer @Inject constructor(private val player: SimpleExoPlayer, @UiScheduler private val uiScheduler: Scheduler) {

    /**
     * Every listener event except media completion is sent here.
     */
    private val events = PublishProcessor.create<PlayerEvents>()
    private val mediaFinishedProcessor = PublishProcessor.create<Any>()

    val isPlaying: Flowable<PlayerEvents.Playing>
    val isLoading: Flowable<PlayerEvents.Loading>
    val error: Flowable<PlayerEvents.Error>
    val isMediaFinished: Flowable<Any>
    val playbackMsObservable: Flowable<Long>

    init {

        // Latest-only backpressure keeps just the newest state when a subscriber falls behind.
        isPlaying = events.onBackpressureLatest()
            .filter(RxExtensionsFilterInstanceClosure3(PlayerEvents.Playing::class.java))
            .map { it as PlayerEvents.Playing }

        isLoading = events.onBackpressureLatest()
            .filter(RxExtensionsFilterInstanceClosure3(PlayerEvents.Loading::class.java))
            .map { it as PlayerEvents.Loading }

        error = events.onBackpressureLatest()
            .filter(RxExtensionsFilterInstanceClosure3(PlayerEvents.Error::class.java))
            .map { it as PlayerEvents.Error }

        isMediaFinished = mediaFinishedProcessor

        // Polls every 200 ms; observeOn puts the player reads on the UI scheduler. Idle maps to 0,
        // and distinctUntilChanged drops repeats, so a paused player at 5000 ms sends 5000 once
        // and then nothing until the position moves.
        playbackMsObservable = Flowable.interval(200L, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .observeOn(uiScheduler)
                .map { if (player.playbackState == Player.STATE_IDLE) 0L else player.currentPosition }
                .filter { player.playWhenReady || it >= 0 }
                .distinctUntilChanged()

        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Sent on every state change, so subscribers may get the same value more than
                // once.
                events.onNext(PlayerEvents.Playing(playWhenReady))

                if (playbackState == Player.STATE_ENDED) {
                    mediaFinishedProcessor.onNext(Any())
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
                // Loading(true) is dropped while the player is already READY, so buffering during
                // playback shows no loading state; Loading(false) always passes.
                if (!(isLoading && player.playbackState == Player.STATE_READY)) {
                    events.onNext(PlayerEvents.Loading(isLoading))
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                events.onNext(PlayerEvents.Error(ExoPlayerError(error)))
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                super.onTimelineChanged(timeline, manifest, reason)
                // A source update also ends the loading state.
                if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                    events.onNext(PlayerEvents.Loading(false))
                }
            }
        })
    }
}
