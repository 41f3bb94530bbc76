/*
 * Turns a database reference into an RxJava Flowable of snapshots: each subscription attaches its
 * own SnapshotValueListener that feeds the emitter, and registers a canceller that detaches it.
 */
package app.urgent

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class DatabaseValueSubscriber(val repository: UrgentMessageRepository,
                              val reference: DatabaseReference) : FlowableOnSubscribe<DataSnapshot> {

    override fun subscribe(emitter: FlowableEmitter<DataSnapshot>) {
        val listener = SnapshotValueListener(emitter)

        // Register the listener for value events on the reference
        reference.addValueEventListener(listener)

        // Keep the referenced data synced
        reference.keepSynced(true)

        // Without this, disposing the Flowable or switching away from it would leave the listener
        // attached.
        emitter.setCancellable(ValueListenerCanceller(reference, listener))
    }
}
