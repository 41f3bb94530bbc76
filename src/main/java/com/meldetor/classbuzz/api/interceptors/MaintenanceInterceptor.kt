/*
 * Passes each request on unchanged and returns the same response. When the status code is 500 or
 * higher, it first asks the maintenance manager to check for maintenance.
 */
package com.meldetor.classbuzz.api.interceptors

import com.meldetor.classbuzz.shared.MaintenanceManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor(private val maintenanceManager: MaintenanceManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() >= 500) {
            maintenanceManager.checkForMaintenance()
        }

        return response
    }
}
