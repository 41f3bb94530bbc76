/*
 * Binds TokenPreferences to a LoginSessionAdapter over the provided UserPreferences, so the token
 * preferences supplied here sit on top of the user preferences store.
 */
package app.di.modules

import auth.ProvidersModule
import auth.TokenPreferences
import javax.inject.Provider
import dagger.internal.Factory
import com.meldetor.classbuzz.preferences.UserPreferences

class UserRepositoryFactory(
    private val module: ProvidersModule,
    private val userPreferencesProvider: Provider<UserPreferences>,
) : Factory<TokenPreferences> {
    override fun get(): TokenPreferences =
        LoginSessionAdapter(
            preferences = userPreferencesProvider.get(),
        )
}
