package app.builder.background

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as InstanceFactory
import javax.inject.Provider
import video.player.MediaSourceFactory

class UtilsProvider(
    val module: BuilderBackgroundFragment.Marker,
    context: InstanceFactory<Context>
) : ComponentFactory<ExoPlayer> {
    val context: Provider<Context> = context

    override fun get(): ExoPlayer {
        val context = context.get()

        return MediaSourceFactory.createExoPlayer(context)
    }
}
