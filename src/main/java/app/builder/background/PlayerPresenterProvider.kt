/*
 * Builds a new VideoPlayerManager on each get() from three dependencies: the ExoPlayer, the media
 * source factory and the scheduler used for UI work. The providers are resolved in that order just
 * before construction. Whether the player is shared between managers therefore depends on how the
 * ExoPlayer provider is scoped.
 */
package app.builder.background

import androidx.media3.exoplayer.ExoPlayer
import dagger.internal.Factory
import javax.inject.Provider as DependencyProvider
import javax.inject.Provider
import io.reactivex.Scheduler
import video.player.MediaSourceFactory
import app.videoplayer.VideoPlayerManager

class PlayerPresenterProvider(
    val module: BuilderBackgroundFragment.Marker,
    player: DependencyProvider<ExoPlayer>,
    playerUtilsProvider: DependencyProvider<MediaSourceFactory>,
    uiSchedulerProvider: DependencyProvider<Scheduler>
) : Factory<VideoPlayerManager> {
    val player: Provider<ExoPlayer> = player
    val playerUtilsProvider: Provider<MediaSourceFactory> = playerUtilsProvider
    val uiSchedulerProvider: Provider<Scheduler> = uiSchedulerProvider

    override fun get(): VideoPlayerManager {
        val player = player.get()
        val mediaSourceFactory = playerUtilsProvider.get()
        val uiScheduler = uiSchedulerProvider.get()
        return VideoPlayerManager(player, mediaSourceFactory, uiScheduler)
    }
}
