/*
 * Exposes one urgent-message node as shared RxJava streams driven by auth state. Each auth
 * emission becomes a reference; errors flow to currentUser, while references are switched into
 * live snapshot streams.
 */
package app.urgent

import app.auth2.FirebaseLoginManager
import errors.AppError
import app.rx2.flatMapLefts
import app.rx2.flatMapRights
import app.rx2.recover
import com.meldetor.classbuzz.preferences.UserPreferences
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class UrgentMessageRepository(firebaseAuthenticator: FirebaseLoginManager,
                              userPreferences: UserPreferences) {

    val urgentMessages: io.reactivex.Flowable<arrow.core.Either<AppError, DataSnapshot>>
    val currentUser: io.reactivex.Flowable<AppError>

    init {
        // replay(1).refCount() shares one auth subscription between both streams and replays its
        // last value to later subscribers.
        val userObservable = firebaseAuthenticator.authState.map(UrgentReferenceFactory)
                .recover()
                .replay(1)
                .refCount()

        currentUser = userObservable
                .flatMapLefts()

        urgentMessages = userObservable.flatMapRights()
                .switchMap {
                    // LATEST keeps only the newest snapshot while downstream lags.
                    io.reactivex.Flowable.create(DatabaseValueSubscriber(this, it), io.reactivex.BackpressureStrategy.LATEST)
                            .recover()
                }
                .replay(1)
                .refCount()


        // Enable disk persistence
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
    }

    object UrgentReferenceFactory: (Unit) -> DatabaseReference {
        override fun invoke(unit: Unit): DatabaseReference {
            return FirebaseDatabase.getInstance().getReference("urgent_notification_android")
        }

    }


}
