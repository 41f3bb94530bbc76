package app.di.modules

import auth.ProvidersModule
import inject.Lazy
import factory.ComponentFactory
import com.meldetor.classbuzz.preferences.UserPreferences

class UserRepositoryFactory(
    private val module: ProvidersModule,
    private val userPreferencesProvider: Lazy<UserPreferences>,
) : ComponentFactory {
    override fun get(): LoginSessionAdapter =
        LoginSessionAdapter(
            userPreferences = userPreferencesProvider.get(),
        )
}
