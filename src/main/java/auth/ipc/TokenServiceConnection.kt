package auth.ipc

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

/**
 * Binds to one app's token service, sends a single request and routes the reply to the callback.
 */
internal abstract class TokenServiceConnection(
    private val context: Context,
    callback: AppQueryCallback
) : ServiceConnection {

    internal val callback: ServiceCallback = callback

    private val requestCode: Int = 1000
    internal val responseCode: Int = 1001

    // By binding a simple handler we avoid the creation of a whole new thread to handle this quick messages.
    private val handler: Handler = Handler(Looper.getMainLooper(), MessageHandler(this))

    fun unbind() {
        try {
            // Dropping queued replies keeps a late message from reaching the callback after
            // unbinding; a repeated unbind throws and is ignored.
            handler.removeCallbacksAndMessages(null)
            context.unbindService(this)
        } catch (e: Exception) {
            // While trying to unbind we can get a "Service not registered" exception
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Without a binder nothing is sent and no callback fires.
        if (service == null) return

        // The request carries an empty bundle besides its what code.
        val data = Bundle()

        val msg = Message.obtain(null, requestCode)
        msg.data = data
        // This will allow the server to know whom to respond to
        msg.replyTo = Messenger(handler)
        try {
            // Send a message to the server. The server will then reply to the handler messenger
            Messenger(service).send(msg)
        } catch (re: Exception) {
            // A failed send, such as to a dead remote process, is reported so the manager moves to
            // the next app.
            callback.onError(re)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        unbind()
    }
}
