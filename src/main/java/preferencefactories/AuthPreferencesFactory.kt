package preferencefactories

import android.content.Context
import com.meldetor.classbuzz.preferences.AppPreferences
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (AppComponent's authPrefsProvider): provides the app preferences. */
class AuthPreferencesFactory(
    private val contextProvider: Provider<Context>
) : Factory<AppPreferences> {
    override fun get(): AppPreferences = AppPreferences(contextProvider.get())
}
