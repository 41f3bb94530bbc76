/*
 * Turns one queried app's service replies into listener calls and decides whether querying
 * continues. Every outcome except a result is forwarded to the listener, if one is set, and then
 * queryNextApp tries the next app. A result is instead packed into a TokenResult and handed to
 * verifyToken, and TokenVerifiedListener decides whether to move on.
 */
package auth.ipc

import android.os.Bundle
import auth.ipc.model.TokenResult

internal class AppQueryCallback(
    private val manager: AuthIpcClientManager,
    private val appInfo: AppInfo
) : ServiceCallback {
    override fun onNoToken() {
        manager.listener?.onAppUnavailable(appInfo)
        manager.queryNextApp()
    }

    override fun onError(exception: Exception) {
        manager.listener?.run {
            manager.appsToQueryIterator.hasNext()
            onError(exception)
        }
        manager.queryNextApp()
    }

    override fun onAuthError(errorCode: Int) {
        manager.listener?.onAuthError(errorCode)
        manager.queryNextApp()
    }

    override fun onUnknownMessage(what: Int) {
        manager.listener?.onUnknownMessage(what)
        manager.queryNextApp()
    }

    override fun onResult(result: Bundle) {
        // Missing string keys become null, and a missing expiry becomes 0, which verifyToken
        // rejects as already expired.
        val tokenResult = TokenResult(
            token = result.getString("com.meldetor.ipc.auth.token", null),
            expireTimestamp = result.getLong("com.meldetor.ipc.auth.token_expire_timestamp", 0L),
            userPackage = result.getString("com.meldetor.ipc.auth.package", null),
            username = result.getString("com.meldetor.ipc.auth.username", null),
            firstname = result.getString("com.meldetor.ipc.auth.firstname", null),
            profileImageUrl = result.getString("com.meldetor.ipc.auth.thumbnail", null)
        )

        manager.verifyToken(tokenResult, TokenVerifiedListener(manager, tokenResult))
    }
}
