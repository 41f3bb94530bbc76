/*
 * Outcomes of querying one app's token service.
 */
package auth.ipc

import android.os.Bundle

internal interface ServiceCallback {
    fun onResult(result: Bundle)
    fun onNoToken()
    fun onError(exception: Exception)
    fun onAuthError(errorCode: Int)
    fun onUnknownMessage(what: Int)
}
