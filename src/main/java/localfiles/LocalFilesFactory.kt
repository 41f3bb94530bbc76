package localfiles

import android.content.Context
import app.image.MediaStoreManager
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's localFilesProvider): the media store manager of the device's local media. */
class LocalFilesFactory(
    private val contextProvider: Provider<Context>,
    private val id: Int
) : Factory<MediaStoreManager> {
    override fun get(): MediaStoreManager = MediaStoreManager(contextProvider.get())
}
