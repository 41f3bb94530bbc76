package ipc

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.core.os.bundleOf
import auth.ipc.model.TokenResult
import java.security.MessageDigest

/**
 * Written from its subclass (AuthIpcService) and the client half of its protocol (auth.ipc): the token service that the
 * publisher's other apps bind with the action com.meldetor.ipc.token. A request is answered once its caller is verified:
 * with the signed-in user's token (1001), else "no token" (5000); a caller that is refused gets an auth error (5001).
 */
abstract class IpcServiceBase : Service() {

    abstract fun verifyCaller(callerInfo: CallerInfo, callback: ResultCallback)

    abstract fun fetchAuthConfig(callback: AuthCallback)

    private val messenger by lazy { Messenger(Handler(Looper.getMainLooper()) { request -> answer(request); true }) }

    override fun onBind(intent: Intent): IBinder = messenger.binder

    private fun answer(request: Message) {
        val replyTo = request.replyTo
        fun reply(what: Int, data: Bundle = Bundle()) {
            try {
                replyTo?.send(Message.obtain(null, what).also { it.data = data })
            } catch (e: RemoteException) {
            }
        }
        val caller = packageManager.getPackagesForUid(request.sendingUid)?.firstOrNull().orEmpty()
        verifyCaller(CallerInfo(caller, certificateFingerprints(caller)), object : ResultCallback {
            override fun success() = fetchAuthConfig(object : AuthCallback {
                override fun success(result: TokenResult) = reply(1001, bundleOf(
                    "com.meldetor.ipc.auth.token" to result.token,
                    "com.meldetor.ipc.auth.token_expire_timestamp" to result.expireTimestamp,
                    "com.meldetor.ipc.auth.package" to result.userPackage,
                    "com.meldetor.ipc.auth.username" to result.username,
                    "com.meldetor.ipc.auth.firstname" to result.firstname,
                    "com.meldetor.ipc.auth.thumbnail" to result.profileImageUrl
                ))

                override fun error(message: String?) = reply(5000)
            })

            override fun error(message: String?) = reply(5001)
        })
    }

    /** The SHA-256 fingerprints of the certificates [packageName] is signed with, as lowercase hex without colons. */
    @Suppress("DEPRECATION")
    private fun certificateFingerprints(packageName: String): List<String> = try {
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures.orEmpty().map { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        emptyList()
    }
}

class CallerInfo(val packageName: String, val certificateFingerprints: List<String>)

interface ResultCallback {
    fun success()
    fun error(message: String?)
}

interface AuthCallback {
    fun success(result: TokenResult)
    fun error(message: String?)
}
