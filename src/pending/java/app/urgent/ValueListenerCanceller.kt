package app.urgent

import P5.j_2
import U5.V_2
import U5.Z_2

class ValueListenerCanceller(val reference: P5.c_2,
                             val listener: SnapshotValueListener) : io.reactivex.functions.Cancellable {

    override fun cancel() {
        if (listener == null) {
            throw NullPointerException("listener must not be null")
        }
        val registration = V_2(reference.a, listener, Z5.k_2(reference.b, reference.c))
        val manager = Z_2.b
        synchronized(manager.a) {
            val registrations = manager.a[registration]
            if (registrations != null && registrations.isNotEmpty()) {
                if (registration.f.c()) {
                    val seen = HashSet<Any?>()
                    for (i in registrations.size - 1 downTo 0) {
                        val current = registrations[i]
                        if (!seen.contains(current.e())) {
                            seen.add(current.e())
                            current.h()
                        }
                    }
                } else {
                    registrations[0].h()
                }
            }
        }
        reference.a.h(j_2(reference, registration))
    }

}
