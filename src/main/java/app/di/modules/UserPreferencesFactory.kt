/*
 * Creates a new UserPreferences from the provided Context on each get(). This type backs both
 * ConsentSettingsImpl and LoginSessionAdapter in this package.
 */
package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import dagger.internal.Factory
import javax.inject.Provider

class UserPreferencesFactory(
    private val module: ContextModuleType,
    private val contextProvider: Provider<Context>,
) : Factory<UserPreferences> {
    override fun get(): UserPreferences =
        UserPreferences(
            context = contextProvider.get(),
        )
}
