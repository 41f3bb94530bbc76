/*
 * Finds installed apps whose token service is signed like this app and asks them in turn for an
 * auth token. queryNextApp takes the next entry from appsToQueryIterator, binds to its service,
 * and leaves the reply to AppQueryCallback. A failure, empty answer or rejected token calls
 * queryNextApp again, while an accepted token stops the walk. onQueryComplete fires once the
 * iterator is exhausted.
 */
package auth.ipc

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import auth.ipc.model.TokenResult
import java.util.concurrent.TimeUnit

/**
 * Manages the IPC calls to retrieve authentication token from available apps
 */
class AuthIpcClientManager(
    internal val context: Context
) {
    /**
     * Must be assigned, for example from appsToQuery, before queryNextApp runs, because reading an
     * unset lateinit property throws.
     */
    lateinit var appsToQueryIterator: Iterator<AppInfo>
    /**
     * Points to the companion's expiry check, which AppQueryCallback calls for each received
     * token.
     */
    val verifyToken: (TokenResult, TokenVerifierListener) -> Unit = Receiver::verifyToken

    // Installed apps of the same publisher that expose the token service
    val appsToQuery: List<AppInfo> = context.packageManager
        .queryIntentServices(Intent("com.meldetor.ipc.token"), 0)
        .filter { it.serviceInfo?.packageName?.startsWith("com.meldetor.") ?: false }
        .filter { isSignedBySamePublisher(it.serviceInfo.packageName) }
        .map { AppInfo(it.serviceInfo.packageName) }

    private fun isSignedBySamePublisher(packageName: String): Boolean =
        context.packageManager.checkSignatures(context.packageName, packageName) ==
            PackageManager.SIGNATURE_MATCH

    var listener: ClientListener? = null
    internal var currentConnection: AppServiceConnection? = null

    internal fun queryNextApp() {
        var next = if (appsToQueryIterator.hasNext()) appsToQueryIterator.next() else null
        if (next == null) {
            listener?.onQueryComplete()
            return
        }

        // Releases the previous app's binding before replacing it; if that unbind fails, unbind
        // swallows the exception.
        currentConnection?.unbind()
        currentConnection = AppServiceConnection(context, next, AppQueryCallback(this, next)).also {
            val intent = Intent("com.meldetor.ipc.token")
                .setPackage(it.appToQuery.packageName)
            // Check if there is a service available
            val canBind = if (context.packageManager.resolveService(intent, 0) != null) {
                // A SecurityException counts as not bindable, so the loop skips to the next app
                // instead of failing.
                try {
                    context.bindService(
                        intent,
                        it,
                        Context.BIND_AUTO_CREATE
                    )
                } catch (e: SecurityException) {
                    false
                }
            } else false

            // If the service could not be bound, move on to the next app
            if (!canBind) queryNextApp()
        }
    }

    interface ClientListener {
        fun onTokenReceived(tokenResult: TokenResult)
        fun onError(exception: Exception)
        fun onAuthError(errorCode: Int)
        fun onUnknownMessage(what: Int)
        fun onAppUnavailable(appInfo: AppInfo)
        fun onQueryComplete()
    }

    companion object Receiver {
        fun verifyToken(tokenResult: TokenResult, listener: TokenVerifierListener) {
            val token = tokenResult.token
            // Example: at now = 1,000,000 ms, an expiry of 1,100,000 is rejected because 1,120,000
            // is not below it, while an expiry of 1,200,000 is accepted.
            when {
                // Null or blank tokens are rejected before the expiry is checked.
                token.isNullOrBlank() -> listener.onTokenRejected()
                // Ensure the token will still be valid for at least two more minutes
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2) >= tokenResult.expireTimestamp -> listener.onTokenRejected()
                else -> listener.onTokenAccepted()
            }
        }
    }

    interface TokenVerifierListener {
        fun onTokenAccepted()
        fun onTokenRejected()
    }
}
