/*
 * On a TLS handshake failure, tries to update the device's security provider through Google Play
 * services, then still fails the request instead of retrying it here.
 */
package app.network.interceptors

import android.content.Context
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GoogleApiAvailability
import com.meldetor.classbuzz.utils.Logger
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

class TlsUpdateInterceptor(
  private val context: Context
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    try {
      return chain.proceed(chain.request())
    } catch (e: SSLHandshakeException) {
      try {
        // If Play services can be repaired, the user gets a system error notification and the
        // original handshake exception is rethrown below.
        ProviderInstaller.installIfNeeded(context)
      } catch (repairableException: GooglePlayServicesRepairableException) {
        Logger.log(
          "TLS",
          "Google Play Services update required, user notified",
          repairableException
        )

        GoogleApiAvailability.getInstance().showErrorNotification(
          context,
          repairableException.connectionStatusCode
        )
      } catch (notAvailableException: GooglePlayServicesNotAvailableException) {
        Logger.log(
          "TLS",
          "Google Play Services not available. TLS cannot be updated :(",
          notAvailableException
        )

        // When Play services is unavailable, the caller gets an IOException wrapping that cause
        // instead of the handshake error.
        throw IOException(notAvailableException)
      }

      // Reached after an install attempt or a repairable failure; only later requests can use any
      // updated provider.
      throw e
    }
  }
}
