package factories

import android.content.Context
import app.image2.VideoLoaderFactory
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's thumbnailLoaderProvider): the Glide loader factory of video frame thumbnails. */
class ThumbnailLoaderFactory(
    private val contextProvider: Provider<Context>,
    private val id: Int
) : Factory<VideoLoaderFactory> {
    override fun get(): VideoLoaderFactory = VideoLoaderFactory(contextProvider.get())
}
