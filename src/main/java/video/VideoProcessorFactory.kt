package video

import android.content.Context
import app.image.MimeTypeResolver
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider
import postupload.work.VideoTrimmer

/**
 * Written from its callers (AppComponent's upload worker slot, id 1): provides the video trimmer of the upload.
 */
class VideoProcessorFactory(
    private val contextProvider: Provider<Context>,
    private val mimeTypeResolverProvider: Provider<MimeTypeResolver>,
    private val schedulerProvider: Provider<Scheduler>,
    @Suppress("unused") private val id: Int
) : Factory<VideoTrimmer> {
    override fun get(): VideoTrimmer =
        VideoTrimmer(contextProvider.get(), mimeTypeResolverProvider.get(), schedulerProvider.get())
}
