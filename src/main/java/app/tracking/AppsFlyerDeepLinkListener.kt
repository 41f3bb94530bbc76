package app.tracking

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

/** Hands the deep links AppsFlyer resolves to the manager's deeplink handler (written from its caller, App.onCreate). */
class AppsFlyerDeepLinkListener(private val manager: AppsFlyerManager) : DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        if (result.status == DeepLinkResult.Status.FOUND) {
            result.deepLink?.deepLinkValue?.let { manager.deeplinkHandler.handle(it) }
        }
    }
}
