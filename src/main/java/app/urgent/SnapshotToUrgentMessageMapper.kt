/*
 * Wraps a snapshot as an Option of UrgentMessage, which is empty when getValue yields null.
 */
package app.urgent

import arrow.core.Option
import com.google.firebase.database.DataSnapshot

object SnapshotToUrgentMessageMapper : (DataSnapshot) -> Any {
    override fun invoke(snapshot: DataSnapshot) = Option.fromNullable(snapshot.getValue(UrgentMessage::class.java))
}
