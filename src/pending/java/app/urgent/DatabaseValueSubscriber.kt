package app.urgent

import P5.l_2
import U5.V_2
import U5.Z_2
import X5.m_2
import com.google.firebase.database.DatabaseException

class DatabaseValueSubscriber(val repository: UrgentMessageRepository,
                              val reference: P5.c_2) : kb.i_2<P5.a_2> {

    override fun a(emitter: vb.f_2.b_2<P5.a_2>) {
        val listener = SnapshotValueListener(emitter)

        // Register the listener for value events on the reference
        val registration = V_2(reference.a, listener, Z5.k_2(reference.b, reference.c))
        val manager = Z_2.b
        synchronized(manager.a) {
            var registrations = manager.a[registration]
            if (registrations == null) {
                registrations = ArrayList()
                manager.a[registration] = registrations
            }
            registrations.add(registration)
            if (!registration.f.c()) {
                val defaultRegistration = registration.a(Z5.k_2.a(registration.f.a))
                var defaultRegistrations = manager.a[defaultRegistration]
                if (defaultRegistrations == null) {
                    defaultRegistrations = ArrayList()
                    manager.a[defaultRegistration] = defaultRegistrations
                }
                defaultRegistrations.add(registration)
            }
            registration.c = true
            m_2.c(!registration.a.get())
            m_2.c(registration.b == null)
            registration.b = manager
        }
        reference.a.h(P5.k_2(reference, registration))

        // Keep the referenced data synced
        val path = reference.b
        if (!path.isEmpty() && path.p() == c6.b_2.e) {
            throw DatabaseException("Can't call keepSynced() on .info paths.")
        }
        reference.a.h(l_2(reference))

        emitter.h(ValueListenerCanceller(reference, listener))
    }
}
