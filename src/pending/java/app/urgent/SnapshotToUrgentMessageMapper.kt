package app.urgent

object SnapshotToUrgentMessageMapper : (P5.a_2) -> Any {
    override fun invoke(snapshot: P5.a_2) = m2.v_2.b(Y5.a_2.b(snapshot.a.a.value, UrgentMessage::class.java))
}
