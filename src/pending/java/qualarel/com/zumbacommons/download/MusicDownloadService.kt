/*
 * An Android Service whose initializer reads MusicDownloadSetup.initState and then throws
 * IllegalStateException. Its onCreate, onStartCommand and onDestroy each throw
 * NullPointerException.
 */
package qualarel.com.zumbacommons.download

import android.app.Service
import android.content.Intent
import android.os.IBinder
import downloadsetup.MusicDownloadSetup

class MusicDownloadService : Service() {
    init {
        // Construction is refused outright; the members below are never reached
        val state = MusicDownloadSetup.initState
        throw IllegalStateException("You have to first call init method")
    }

    /**
     * Returning null means clients cannot bind.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        throw NullPointerException()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Passing true also removes the foreground notification before the service stops itself.
        stopForeground(true)
        stopSelf()
    }

    override fun onCreate() {
        throw NullPointerException()
    }

    override fun onDestroy() {
        super.onDestroy()
        throw NullPointerException()
    }
}
