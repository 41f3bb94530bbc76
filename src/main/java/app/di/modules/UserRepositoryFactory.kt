package app.di.modules

import auth.ProvidersModule
import auth.TokenPreferences
import javax.inject.Provider as Lazy
import dagger.internal.Factory as ComponentFactory
import com.meldetor.classbuzz.preferences.UserPreferences

class UserRepositoryFactory(
    private val module: ProvidersModule,
    private val userPreferencesProvider: Lazy<UserPreferences>,
) : ComponentFactory<TokenPreferences> {
    override fun get(): TokenPreferences =
        LoginSessionAdapter(
            preferences = userPreferencesProvider.get(),
        )
}
