package app.di.modules

import com.meldetor.classbuzz.preferences.UserPreferences
import analytics.ConsentSettings
import core.ContextModuleType
import inject.Lazy
import factory.ComponentFactory

class ConsentSettingsFactory(
    private val module: ContextModuleType,
    private val userPreferencesProvider: Lazy<UserPreferences>,
) : ComponentFactory {
    override fun get(): ConsentSettings =
        ConsentSettingsImpl(
            userPreferences = userPreferencesProvider.get(),
        )
}
