/*
 * Builds the storage repository that uploads media from the login manager, FirebaseStorage and the
 * MIME type resolver.
 */
package uploads

import app.auth2.FirebaseLoginManager
import app.image.MimeTypeResolver
import app.storage2.StorageRepository
import com.google.firebase.storage.FirebaseStorage
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's mediaUploaderProvider): provides the storage repository that uploads media. */
class MediaUploaderFactory(
    private val firebaseLoginManagerProvider: Provider<FirebaseLoginManager>,
    private val storageProvider: Provider<FirebaseStorage>,
    private val mimeTypeResolverProvider: Provider<MimeTypeResolver>
) : Factory<StorageRepository> {
    /**
     * Each call fetches the three dependencies anew and builds a new repository with them.
     */
    override fun get(): StorageRepository =
        StorageRepository(firebaseLoginManagerProvider.get(), storageProvider.get(), mimeTypeResolverProvider.get())
}
