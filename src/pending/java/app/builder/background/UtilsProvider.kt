package app.builder.background

import android.content.Context
import di.ComponentFactory
import di.InstanceFactory
import inject.Provider
import video.player.MediaSourceFactory

class UtilsProvider(
    val module: BuilderBackgroundFragment.Module,
    context: InstanceFactory<Context>
) : ComponentFactory<MediaSourceFactory> {
    val context: Provider<Context> = context

    override fun get(): MediaSourceFactory {
        val context = context.get()

        return MediaSourceFactory.Creator.create(context)
    }
}
