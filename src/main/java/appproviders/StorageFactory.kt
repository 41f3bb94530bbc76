package appproviders

import com.google.firebase.storage.FirebaseStorage
import com.meldetor.classbuzz.dagger.modules.AppModule
import dagger.internal.Factory

/** Written from its callers (AppComponent's storageProvider, the storage of MediaUploaderFactory). */
class StorageFactory(
    private val module: AppModule,
    private val id: Int
) : Factory<FirebaseStorage> {
    override fun get(): FirebaseStorage = FirebaseStorage.getInstance()
}
