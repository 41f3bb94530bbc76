/*
 * Cancels the storage task when the Rx subscriber disposes.
 */
package app.storage2

import com.google.firebase.storage.StorageTask
import io.reactivex.functions.Cancellable

class DownloadTaskCanceller(private val task: StorageTask<*>) : Cancellable {

    override fun cancel() {
        task.cancel()
    }
}
