package app.di.modules

import com.meldetor.classbuzz.preferences.UserPreferences
import analytics.ConsentSettings
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import javax.inject.Provider as Lazy
import dagger.internal.Factory as ComponentFactory

class ConsentSettingsFactory(
    private val module: ContextModuleType,
    private val userPreferencesProvider: Lazy<UserPreferences>,
) : ComponentFactory<ConsentSettings> {
    override fun get(): ConsentSettings =
        ConsentSettingsImpl(
            userPreferences = userPreferencesProvider.get(),
        )
}
