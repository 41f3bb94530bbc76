/*
 * Passes each data change on a reference to an RxJava emitter as its next item; a cancellation is
 * ignored, so it never ends the stream.
 */
package app.urgent

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.Emitter

class SnapshotValueListener(val subject: Emitter<DataSnapshot>) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        subject.onNext(snapshot)
    }

    override fun onCancelled(error: DatabaseError) {
        // Errors are not forwarded to the subscriber
    }
}
