/*
 * Provides ConsentSettings as a ConsentSettingsImpl around the UserPreferences from its provider,
 * so ad consent is the user tracking flag those preferences hold. A new wrapper is made on each
 * get().
 */
package app.di.modules

import com.meldetor.classbuzz.preferences.UserPreferences
import analytics.ConsentSettings
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import javax.inject.Provider
import dagger.internal.Factory

class ConsentSettingsFactory(
    private val module: ContextModuleType,
    private val userPreferencesProvider: Provider<UserPreferences>,
) : Factory<ConsentSettings> {
    override fun get(): ConsentSettings =
        ConsentSettingsImpl(
            userPreferences = userPreferencesProvider.get(),
        )
}
