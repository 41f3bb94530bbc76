package stubs

import android.util.Base64
import com.meldetor.classbuzz.constants.AppConstants
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the app's native library (`native-lib`, not in the sources), which holds the API client id and secret
 * and the SDK keys as Base64 and can't load on the JVM: a Robolectric shadow of [AppConstants]'s native methods that
 * answers each with a plain development value, Base64-encoded as the library does.
 */
@Implements(AppConstants::class)
class ShadowAppConstants {
    private fun encoded(value: String) = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)

    @Implementation protected fun imgixToken() = encoded("dev-imgix-token")
    @Implementation protected fun clientIdEncoded() = encoded("classbuzz-android")
    @Implementation protected fun clientSecretEncoded() = encoded("dev-client-secret")
    @Implementation protected fun googleOAuthKey() = encoded("dev-google-oauth")
    @Implementation protected fun appleClientIdEncoded() = encoded("dev-apple-client")
    @Implementation protected fun appleRedirectUrlEncoded() = encoded("http://localhost/apple")
    @Implementation protected fun appsFlyerApiKeyEncoded() = encoded("dev-appsflyer")
    @Implementation protected fun mixpanelProdEncoded() = encoded("dev-mixpanel")
    @Implementation protected fun sprigProdEncoded() = encoded("dev-sprig")
    @Implementation protected fun iterableProdEncoded() = encoded("dev-iterable")
}
