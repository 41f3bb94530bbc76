/*
 * Turns IPC client callbacks from the cross-app token query into the outcome of one Single. Only
 * onTokenReceived and onQueryComplete complete the emitter, with the token or an empty result. The
 * four error callbacks just log through the manager's logger with an AuthTokenException and leave
 * the emitter open.
 */
package auth.crossapp

import auth.ipc.AppInfo
import auth.ipc.AuthIpcClientManager
import auth.ipc.model.TokenResult
import com.meldetor.auth.login.ui.AuthTokenException
import io.reactivex.SingleEmitter
import result.BackgroundValue
import result.EmptyResult
import result.Result as OptionalValue

class TokenFetchListener(
    private val loginManager: CrossAppLoginManager,
    private val emitter: SingleEmitter<OptionalValue<TokenResult>>
) : AuthIpcClientManager.ClientListener {

    private val logTag = "CrossAppLogin"

    override fun onAuthError(code: Int) {
        loginManager.run {
            logger.error(logTag, "Error when fetching token from other app. Error code: $code", AuthTokenException(null))
        }
    }

    override fun onUnknownMessage(code: Int) {
        loginManager.run {
            logger.error(logTag, "onUnknownResponse: $code", AuthTokenException(null))
        }
    }

    override fun onError(e: Exception) {
        loginManager.run {
            logger.error(logTag, "Error when fetching token from other app. Error: $e", AuthTokenException(e))
        }
    }

    override fun onAppUnavailable(appInfo: AppInfo) {
        loginManager.run {
            logger.error(logTag, "onAuthorizationFail when fetching token from app: $appInfo", AuthTokenException(null))
        }
    }

    override fun onQueryComplete() {
        loginManager.logger.log(logTag)
        // A Single emitter accepts one terminal signal, so a later onSuccess after a token is
        // ignored.
        emitter.onSuccess(EmptyResult)
    }

    override fun onTokenReceived(token: TokenResult) {
        loginManager.logger.log(logTag)
        val result = BackgroundValue(token)
        emitter.onSuccess(result)
    }

}
