/*
 * Holds one Handler so the login animation steps share a cancellable queue.
 */
package app.login.ui

import android.os.Handler

class HandlerHolder {
    val handler = Handler()
}
