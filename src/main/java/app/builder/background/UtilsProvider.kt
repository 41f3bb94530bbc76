/*
 * Supplies an ExoPlayer created by MediaSourceFactory.createExoPlayer from the injected context,
 * calling that factory method again on every get().
 */
package app.builder.background

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import dagger.internal.Factory
import javax.inject.Provider as InstanceFactory
import javax.inject.Provider
import video.player.MediaSourceFactory

class UtilsProvider(
    val module: BuilderBackgroundFragment.Marker,
    context: InstanceFactory<Context>
) : Factory<ExoPlayer> {
    val context: Provider<Context> = context

    override fun get(): ExoPlayer {
        val context = context.get()

        return MediaSourceFactory.createExoPlayer(context)
    }
}
