package app.di.modules

import android.content.Context
import auth.ProvidersModule
import auth.TokenAuthenticator as TokenInterceptor
import auth.TokenPreferences
import auth.TokenRefresher
import dagger.internal.Factory as ComponentFactory
import logging.TokenLogger
import javax.inject.Provider as Lazy

class TokenInterceptorFactory(
    private val module: ProvidersModule,
    private val tokenPreferencesProvider: Lazy<TokenPreferences>,
    private val tokenRefresherProvider: Lazy<TokenRefresher>,
    private val loggerProvider: Lazy<TokenLogger>,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory<TokenInterceptor> {
    override fun get(): TokenInterceptor =
        TokenInterceptor(
            tokenPreferences = tokenPreferencesProvider.get(),
            tokenRefresher = tokenRefresherProvider.get(),
            logger = loggerProvider.get(),
            showLoginScreen = LoginRedirectAction(contextProvider.get()),
        )
}
