/*
 * Proceeds with each request normally. Only when a TLS handshake fails does it try to install an
 * updated security provider through Google Play Services. The request that failed is never
 * retried, so an update can only help later requests.
 */
package com.meldetor.classbuzz.api.interceptors

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.extensions.logToCrashlytics
import java.io.IOException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Updates TLS via Google Play Services if needed and shows the user a notification to manually
 * update if not auto-updated.
 */
class UpdatableTLSInterceptor @Inject constructor(@ForApplication private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: SSLHandshakeException) {
            try {
                // Called synchronously on the thread running the interceptor chain.
                ProviderInstaller.installIfNeeded(context)
            } catch (e1: GooglePlayServicesRepairableException) {
                // A repairable problem posts a notification asking the user to fix Play Services,
                // then falls through to rethrow the handshake error.
                logToCrashlytics("TLS", "Google Play Services update required, user notified", e1)
                GoogleApiAvailability.getInstance().showErrorNotification(context, e1.connectionStatusCode)
            } catch (e1: GooglePlayServicesNotAvailableException) {
                logToCrashlytics("TLS", "Google Play Services not available. TLS cannot be updated :(", e1)
                // Without Play Services, the caller gets an IOException wrapping this exception
                // instead of the handshake error.
                throw IOException(e1)
            }

            // Reached after a successful install or a repairable failure.
            throw e
        }

    }

}
