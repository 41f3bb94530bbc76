/*
 * Routes replies from a bound token service to its connection's callback, on the main thread.
 */
package auth.ipc

import android.os.Handler
import android.os.Message

internal class MessageHandler(
    private val connection: TokenServiceConnection
) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        connection.apply {
            val id = message.what
            when {
                // The token is passed on before unbind, which also drops messages still pending on
                // the handler.
                id == responseCode -> message.data.let {
                    callback.onResult(it)
                    unbind()
                }
                // No token available in the queried app
                id == 5000 -> callback.onNoToken()
                // The queried app reported an authentication error
                id == 5001 -> {
                    // An error reply without a code reports -1.
                    val errorCode = message.data.getInt(
                        "com.meldetor.ipc.auth.error_code", -1
                    )
                    callback.onAuthError(errorCode)
                }
                else -> callback.onUnknownMessage(id)
            }
        }

        // Returning true marks each message as handled.
        return true
    }
}
