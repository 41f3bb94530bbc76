/*
 * Passes each request on unchanged and, when the status is 500 or higher, signals the health
 * checker's unitSubject; the response is returned either way.
 */
package app.network.interceptors

import app.network.ApiHealthChecker
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor(
  private val maintenanceManager: ApiHealthChecker
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())

    if (response.code() >= 500) {
      maintenanceManager.unitSubject.onNext(Unit)
    }

    return response
  }
}
