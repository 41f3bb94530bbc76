/*
 * Turns an incoming Intent into a DeepLink and hands it to the shared DeepLinksNotifier.
 * checkIntent picks one of two routes. Data strings starting with "http" are resolved
 * asynchronously through Firebase Dynamic Links. Everything else is read synchronously from the
 * notification payload, then the extras bundle, then the intent's data URI. Links end up either in
 * createDeepLinkFromUri, which recognises only section links, or as a plain WebUrl taken from the
 * url key.
 */
package com.meldetor.classbuzz.deeplinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cloudinary.utils.StringUtils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.meldetor.classbuzz.extensions.logToCrashlytics
import javax.inject.Inject

class DeepLinkManager @Inject constructor(private val notifier: DeepLinksNotifier) {

    fun checkIntent(intent: Intent) {
        if (isDynamicLink(intent)) {
            handleDynamicLink(intent)

        } else {
            handleNotification(intent)
        }
    }

    private fun handleNotification(intent: Intent) {
        // The first source that yields a link wins; a deeplink value that fails to parse gives
        // null here, so the chain moves on to the next source.
        val deepLink = createDeepLinkFromNotificationPayload(intent)
                ?: createDeepLinkFromIntentBundle(intent)
                ?: createDeepLinkFromIntentUri(intent)

        deepLink?.let {
            notifier.notifyAboutDeepLink(it)
        }
    }

    private fun handleDynamicLink(intent: Intent) {
        FirebaseDynamicLinks
            .getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener {pendingDynamicLinkData ->
                    val deepLinkUri = pendingDynamicLinkData?.link
                    // A successful lookup with no link is logged like a failure, while a link that
                    // is not a section link is silently ignored.
                    if (deepLinkUri != null) {
                        val deepLink = createDeepLinkFromUri(deepLinkUri)
                        if (deepLink != null) {
                            notifier.notifyAboutDeepLink(deepLink)
                        }
                    } else {
                        logToCrashlytics("DynamicLink", "Failed getting dynamic link", null)
                    }
            }
            .addOnFailureListener {
                logToCrashlytics("DynamicLink", "Failed getting dynamic link", it)
            }
    }

    /** The deep link a dynamic link's uri names (written from its caller: app.builder.ui.ActionHandler). */
    fun parseDeepLink(uri: Uri): DeepLink? = createDeepLinkFromUri(uri)

    /** Where parsed deep links are sent (written from its caller: app.builder.ui.ActionHandler). */
    val router: DeepLinksNotifier get() = notifier

    /**
     * Also matches https; any other scheme, or no data at all, takes the notification route.
     */
    private fun isDynamicLink(intent: Intent): Boolean =
            intent.dataString.orEmpty().startsWith("http")

    private fun createDeepLinkFromNotificationPayload(intent: Intent): DeepLink? {
        val bundler =
                Bundler(
                        notificationPayload = intent.getSerializableExtra("notification") as? HashMap<*, *>
                )
        return createDeepLinkFromBundler(bundler)
    }

    private fun createDeepLinkFromIntentBundle(intent: Intent): DeepLink? {
        val bundler = Bundler(bundle = intent.extras)
        return createDeepLinkFromBundler(bundler)
    }

    private fun createDeepLinkFromIntentUri(intent: Intent): DeepLink? {
        return intent.data?.let {
            createDeepLinkFromUri(it)
        }
    }

    private fun createDeepLinkFromBundler(bundler: Bundler): DeepLink? {
        val deepLinkValue = bundler[KEY_DEEP_LINK] as? String
        val deepLinkUrl = bundler[KEY_URL] as? String
        // The deeplink key wins over url even when its value does not parse, in which case this
        // bundler yields null rather than a WebUrl.
        return when {
            deepLinkValue != null -> createDeepLinkFromUri(Uri.parse(deepLinkValue))
            deepLinkUrl != null -> DeepLink.WebUrl(deepLinkUrl)
            else -> null
        }
    }

    private fun createDeepLinkFromUri(deepLinkUri: Uri): DeepLink? {
        val host = deepLinkUri.host ?: return null
        val path = host + '/' + StringUtils.join(deepLinkUri.pathSegments, "/")
        return when {
            path.matches(DeepLink.SECTION.toRegex()) -> DeepLink.Section(deepLinkUri.lastPathSegment!!.toInt())
            else -> null
        }
    }

    companion object {
        private const val KEY_DEEP_LINK = "deeplink"
        private const val KEY_URL = "url"
    }

    class Bundler(
            private val notificationPayload: Map<*, *>? = null,
            private val bundle: Bundle? = null
    ) {
        operator fun get(key: String): Any? {
            // Payload values take priority; a key that is missing or null in the payload falls
            // back to the bundle.
            return notificationPayload?.get(key) ?: bundle?.get(key)
        }
    }
}
