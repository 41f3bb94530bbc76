/*
 * Builds the Analytics client from a Context, consent settings, a debug logger and a deeplink
 * handler, which get() takes from their providers on each call. It pairs them with the fixed key
 * held in AppConstants.
 */
package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.constants.AppConstants
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import javax.inject.Provider
import analytics.ConsentSettings
import logs.DebugLogger
import deeplink.DeeplinkHandler
import dagger.internal.Factory
import app.tracking.AppsFlyerManager as Analytics

class AnalyticsFactory(
    private val module: ContextModuleType,
    private val contextProvider: Provider<Context>,
    private val consentSettingsProvider: Provider<ConsentSettings>,
    private val loggerProvider: Provider<DebugLogger>,
    private val deeplinkHandlerProvider: Provider<DeeplinkHandler>,
) : Factory<Analytics> {
    /**
     * Every call constructs a new client and resolves all four providers again.
     */
    override fun get(): Analytics =
        Analytics(
            context = contextProvider.get(),
            appsFlyerApiKey = AppConstants.appsFlyerApiKey,
            consentSettings = consentSettingsProvider.get(),
            logger = loggerProvider.get(),
            deeplinkHandler = deeplinkHandlerProvider.get(),
        )
}
