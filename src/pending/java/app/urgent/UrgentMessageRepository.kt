package app.urgent

import U5.y_2
import X5.n_2
import app.auth2.FirebaseLoginManager
import errors.AppError
import app.media.MediaStreamMapper
import app.rx2.flatMapLefts
import app.rx2.recover
import com.meldetor.classbuzz.preferences.UserPreferences
import com.google.firebase.database.DatabaseException
import io.reactivex.plugins.RxJavaPlugins
import vb.x_2

class UrgentMessageRepository(firebaseAuthenticator: FirebaseLoginManager,
                              userPreferences: UserPreferences) {

    val urgentMessages: io.reactivex.Flowable<m2.a_2<AppError, P5.a_2>>
    val currentUser: io.reactivex.Flowable<AppError>

    init {
        val userObservable = RxJavaPlugins.onAssembly(x_2(firebaseAuthenticator.authState, UrgentReferenceFactory))
                .recover()
                .z()
                .P()

        currentUser = userObservable
                .flatMapLefts()

        urgentMessages = MediaStreamMapper.flatMapRights(userObservable)
                .J {
                    io.reactivex.Flowable.k(DatabaseValueSubscriber(this, it), io.reactivex.BackpressureStrategy.LATEST)
                            .recover()
                }
                .z()
                .P()


        // Enable disk persistence
        val firebaseDatabase = P5.f_2.a()
        synchronized(firebaseDatabase) {
            if (firebaseDatabase.c != null) {
                throw DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.")
            }
            firebaseDatabase.b.g()
        }
    }

    object UrgentReferenceFactory: (Unit) -> P5.c_2 {
        override fun invoke(unit: Unit): P5.c_2 {
            val firebaseDatabase = P5.f_2.a()
            synchronized(firebaseDatabase) {
                if (firebaseDatabase.c == null) {
                    firebaseDatabase.c = y_2.a(firebaseDatabase.b, firebaseDatabase.a)
                }
            }
            n_2.b("urgent_notification_android")

            return P5.c_2(firebaseDatabase.c, U5.k_2("urgent_notification_android"))
        }

    }


}
