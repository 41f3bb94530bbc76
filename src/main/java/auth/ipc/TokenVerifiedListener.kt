/*
 * A rejected token moves querying to the next app; an accepted one goes to the listener and no
 * further apps are queried.
 */
package auth.ipc

import auth.ipc.model.TokenResult

internal class TokenVerifiedListener(
    private val manager: AuthIpcClientManager,
    private val tokenResult: TokenResult
) : AuthIpcClientManager.TokenVerifierListener {

    override fun onTokenRejected() {
        manager.queryNextApp()
    }

    override fun onTokenAccepted() {
        manager.listener?.onTokenReceived(tokenResult)
    }

}
