package app.di.modules

import auth.ProvidersModule
import token.TokenPreferences
import token.TokenRefresher
import factory.ComponentFactory
import logging.TokenLogger
import app.image.ActionHandler
import com.meldetor.classbuzz.api.service.InterceptorsApiService
import inject.Lazy

class TokenRefresherFactory(
    private val module: ProvidersModule,
    private val tokenPreferencesProvider: Lazy<TokenPreferences>,
    private val apiServiceProvider: Lazy<InterceptorsApiService>,
    private val loggerProvider: Lazy<TokenLogger>,
) : ComponentFactory {
    override fun get(): TokenRefresher =
        TokenRefresher(
            actionHandler = ActionHandler(apiServiceProvider.get(), 1),
            logger = loggerProvider.get(),
            tokenPreferences = tokenPreferencesProvider.get(),
        )
}
