package app.urgent

class SnapshotValueListener(val subject: kb.f_2<P5.a_2>) {
    fun onValue(snapshot: P5.a_2) {
        subject.onNext(snapshot)
    }

    fun onError(error: P5.b_2) {
        // Errors are not forwarded to the subscriber
    }
}
