/*
 * Supplies configuration values held in a native library. Each external function returns a Base64
 * string, and each public property is a Lazy that decodes that string the first time its value is
 * read. Callers must read .value, because the properties hold Lazy objects rather than strings.
 */
package com.meldetor.classbuzz.constants

import android.util.Base64

object AppConstants {

    private external fun imgixToken(): String
    private external fun clientIdEncoded(): String
    private external fun clientSecretEncoded(): String
    private external fun googleOAuthKey(): String
    private external fun appleClientIdEncoded(): String
    private external fun appleRedirectUrlEncoded(): String
    private external fun appsFlyerApiKeyEncoded(): String
    private external fun mixpanelProdEncoded(): String
    private external fun sprigProdEncoded(): String
    private external fun iterableProdEncoded(): String

    /**
     * Runs on first access to the object, so the native library is loaded before any lazy block
     * can call an external function.
     */
    init { System.loadLibrary("native-lib") }

    // The native library returns Base64-encoded values; each one is decoded on first use.
    val imgixToken = lazy { decodeBase64(imgixToken())}
    val clientId = lazy { decodeBase64(clientIdEncoded())}
    val clientSecret = lazy { decodeBase64(clientSecretEncoded())}
    val googleOAuth = lazy { decodeBase64(googleOAuthKey())}
    val appleClientId = lazy { decodeBase64(appleClientIdEncoded())}
    val appleRedirectUrl = lazy { decodeBase64(appleRedirectUrlEncoded())}
    val appsFlyerApiKey = lazy { decodeBase64(appsFlyerApiKeyEncoded())}
    val mixpanel = lazy { decodeBase64(mixpanelProdEncoded())}
    val sprig = lazy { decodeBase64(sprigProdEncoded())}
    val iterable = lazy { decodeBase64(iterableProdEncoded())}

    private fun decodeBase64(string: String): String {
        // Base64.DEFAULT tolerates line breaks in the input, and the decoded bytes become text in
        // the platform default charset, which is UTF-8 on Android.
        return String(Base64.decode(string, Base64.DEFAULT))
    }
}
