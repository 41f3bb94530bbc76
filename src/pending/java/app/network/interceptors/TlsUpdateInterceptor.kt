package app.network.interceptors

import android.content.Context
import app.security.ProviderUpdater
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.f_2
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
        ProviderUpdater.update(context)
      } catch (repairableException: GooglePlayServicesRepairableException) {
        Logger.log(
          "TLS",
          "Google Play Services update required, user notified",
          repairableException
        )

        f_2.e.h(
          context,
          repairableException.a,
          f_2.e.b(context, repairableException.a, 0, "n")
        )
      } catch (notAvailableException: GooglePlayServicesNotAvailableException) {
        Logger.log(
          "TLS",
          "Google Play Services not available. TLS cannot be updated :(",
          notAvailableException
        )

        throw IOException(notAvailableException)
      }

      throw e
    }
  }
}
