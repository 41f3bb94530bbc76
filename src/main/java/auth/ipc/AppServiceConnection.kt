/*
 * A token-service connection tied to the app it queries.
 */
package auth.ipc

import android.content.Context

internal class AppServiceConnection(
    context: Context,
    internal val appToQuery: AppInfo,
    callback: AppQueryCallback
) : TokenServiceConnection(context, callback)
