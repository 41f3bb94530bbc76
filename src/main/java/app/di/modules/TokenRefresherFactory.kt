/*
 * Builds a TokenRefresher whose refresh request goes through an ActionHandler over
 * InterceptorsApiService, together with the token logger and token preferences.
 */
package app.di.modules

import auth.ProvidersModule
import auth.TokenPreferences
import auth.TokenRefresher
import dagger.internal.Factory
import logging.TokenLogger
import app.image.ActionHandler
import com.meldetor.classbuzz.api.service.InterceptorsApiService
import javax.inject.Provider
import qualarel.com.zumbacommons.api.model.LoginResponse
import retrofit2.Call

class TokenRefresherFactory(
    private val module: ProvidersModule,
    private val tokenPreferencesProvider: Provider<TokenPreferences>,
    private val apiServiceProvider: Provider<InterceptorsApiService>,
    private val loggerProvider: Provider<TokenLogger>,
) : Factory<TokenRefresher> {
    override fun get(): TokenRefresher =
        TokenRefresher(
            refreshTokenRequest = ActionHandler(apiServiceProvider.get(), 1).let { handler -> { token: String -> handler(token) as Call<LoginResponse> } },
            logger = loggerProvider.get(),
            tokenPreferences = tokenPreferencesProvider.get(),
        )
}
