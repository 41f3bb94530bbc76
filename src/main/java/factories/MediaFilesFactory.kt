package factories

import android.content.Context
import app.image.MimeTypeResolver
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent, for MediaUploaderFactory and the media store): provides the mime type resolver. */
class MediaFilesFactory(
    private val contextProvider: Provider<Context>
) : Factory<MimeTypeResolver> {
    override fun get(): MimeTypeResolver = MimeTypeResolver(contextProvider.get())
}
