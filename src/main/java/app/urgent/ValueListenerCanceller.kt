/*
 * Removes the given listener from its reference when RxJava cancels the emitter, so that
 * subscription receives no further snapshots.
 */
package app.urgent

import com.google.firebase.database.DatabaseReference

class ValueListenerCanceller(val reference: DatabaseReference,
                             val listener: SnapshotValueListener) : io.reactivex.functions.Cancellable {

    override fun cancel() {
        if (listener == null) {
            throw NullPointerException("listener must not be null")
        }
        reference.removeEventListener(listener)
    }

}
