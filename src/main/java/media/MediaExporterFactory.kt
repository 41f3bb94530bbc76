package media

import android.content.Context
import app.image2.ImageLoader
import app.image2.LoaderContext
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's upload worker slot): provides the loader context the upload makes thumbnails with. */
class MediaExporterFactory(
    private val imageLoaderProvider: Provider<ImageLoader>,
    private val contextProvider: Provider<Context>
) : Factory<LoaderContext> {
    override fun get(): LoaderContext = LoaderContext(imageLoaderProvider.get(), contextProvider.get())
}
