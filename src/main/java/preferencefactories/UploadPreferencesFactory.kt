package preferencefactories

import android.content.Context
import com.meldetor.classbuzz.preferences.PostAssetsPreferences
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's upload worker slot): provides the preferences of the uploaded post assets. */
class UploadPreferencesFactory(
    private val contextProvider: Provider<Context>
) : Factory<PostAssetsPreferences> {
    override fun get(): PostAssetsPreferences = PostAssetsPreferences(contextProvider.get())
}
