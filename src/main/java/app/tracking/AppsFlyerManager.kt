package app.tracking

import android.content.Context
import analytics.ConsentSettings
import com.meldetor.classbuzz.BuildConfig
import deeplink.DeeplinkHandler
import logs.DebugLogger

/** What the app's AppsFlyer set-up needs (written from its callers: App.onCreate, AnalyticsFactory, UserDao). */
class AppsFlyerManager(
    val context: Context,
    val appsFlyerApiKey: Lazy<String>,
    val consentSettings: ConsentSettings,
    val logger: DebugLogger,
    val deeplinkHandler: DeeplinkHandler,
) {
    val debug: Boolean = BuildConfig.DEBUG
}
