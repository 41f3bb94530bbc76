package app.preview

import android.content.Context
import app.videoplayer.VideoPlayerManager
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider
import video.player.MediaSourceFactory

/** Written from its callers (the post preview injectors): the preview's video player manager over a new player. */
class PreviewPresenterProvider(
    private val module: PostPreviewFragment.Factory,
    private val contextProvider: Provider<out Context>,
    private val playerUtilsProvider: Provider<out MediaSourceFactory>,
    private val uiSchedulerProvider: Provider<out Scheduler>
) : Factory<VideoPlayerManager> {

    override fun get(): VideoPlayerManager = module.videoPlayerManager(
        module.videoPlayer(contextProvider.get()),
        playerUtilsProvider.get(),
        uiSchedulerProvider.get()
    )
}
