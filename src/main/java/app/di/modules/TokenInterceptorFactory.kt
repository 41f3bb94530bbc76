/*
 * Builds the TokenAuthenticator, imported here as TokenInterceptor, from token preferences, a
 * token refresher, a token logger and a login redirect action. All four come from providers that
 * are resolved again on every get().
 */
package app.di.modules

import android.content.Context
import auth.ProvidersModule
import auth.TokenAuthenticator as TokenInterceptor
import auth.TokenPreferences
import auth.TokenRefresher
import dagger.internal.Factory
import logging.TokenLogger
import javax.inject.Provider

class TokenInterceptorFactory(
    private val module: ProvidersModule,
    private val tokenPreferencesProvider: Provider<TokenPreferences>,
    private val tokenRefresherProvider: Provider<TokenRefresher>,
    private val loggerProvider: Provider<TokenLogger>,
    private val contextProvider: Provider<Context>,
) : Factory<TokenInterceptor> {
    override fun get(): TokenInterceptor =
        TokenInterceptor(
            tokenPreferences = tokenPreferencesProvider.get(),
            tokenRefresher = tokenRefresherProvider.get(),
            logger = loggerProvider.get(),
            showLoginScreen = LoginRedirectAction(contextProvider.get()),
        )
}
