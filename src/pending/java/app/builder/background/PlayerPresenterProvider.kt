package app.builder.background

import androidx.media3.exoplayer.ExoPlayer
import di.ComponentFactory
import di.DependencyProvider
import inject.Provider
import io.reactivex.Scheduler
import video.player.MediaSourceFactory
import player.MediaSourceFactoryProvider
import app.videoplayer.VideoPlayerManager

class PlayerPresenterProvider(
    val module: BuilderBackgroundFragment.Module,
    player: DependencyProvider<ExoPlayer>,
    playerUtilsProvider: MediaSourceFactoryProvider,
    uiSchedulerProvider: DependencyProvider<Scheduler>
) : ComponentFactory<VideoPlayerManager> {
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
