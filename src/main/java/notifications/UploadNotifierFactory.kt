package notifications

import app.worker.WorkerParameterStorage
import com.meldetor.classbuzz.preferences.PostAssetsPreferences
import dagger.internal.Factory
import javax.inject.Provider
import postupload.work.PostAssetsCleaner

/** Written from its callers (AppComponent's upload worker slot): provides the cleaner of an upload's stored data. */
class UploadNotifierFactory(
    private val postAssetsPreferencesProvider: Provider<PostAssetsPreferences>,
    private val workerParameterStorageProvider: Provider<WorkerParameterStorage>
) : Factory<PostAssetsCleaner> {
    override fun get(): PostAssetsCleaner =
        PostAssetsCleaner(postAssetsPreferencesProvider.get(), workerParameterStorageProvider.get())
}
