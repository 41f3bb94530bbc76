/*
 * Callbacks reporting Play Services availability, an error code, or dismissal.
 */
package app.network

interface PlayServicesCallback {
    fun onPlayServicesAvailable()
    fun onPlayServicesError(errorCode: Int)
    fun onDismissed()
}
