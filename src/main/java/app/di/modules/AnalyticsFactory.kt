package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.constants.AppConstants
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import javax.inject.Provider as Lazy
import analytics.ConsentSettings
import logs.DebugLogger
import deeplink.DeeplinkHandler
import dagger.internal.Factory as ComponentFactory
import app.tracking.AppsFlyerManager as Analytics

class AnalyticsFactory(
    private val module: ContextModuleType,
    private val contextProvider: Lazy<Context>,
    private val consentSettingsProvider: Lazy<ConsentSettings>,
    private val loggerProvider: Lazy<DebugLogger>,
    private val deeplinkHandlerProvider: Lazy<DeeplinkHandler>,
) : ComponentFactory<Analytics> {
    override fun get(): Analytics =
        Analytics(
            context = contextProvider.get(),
            appsFlyerApiKey = AppConstants.appsFlyerApiKey,
            consentSettings = consentSettingsProvider.get(),
            logger = loggerProvider.get(),
            deeplinkHandler = deeplinkHandlerProvider.get(),
        )
}
