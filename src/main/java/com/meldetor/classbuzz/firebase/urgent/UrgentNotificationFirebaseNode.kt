/*
 * Turns each Firebase login success into a live, shared stream of the urgent message node. Each
 * login emission becomes a node reference wrapped in Either. Each good reference is switched into
 * a value-listener Flowable, whose snapshots are wrapped again, cached with replay(1) and decoded
 * into UrgentMessage. Failures from both stages are merged into one error stream.
 */
package com.meldetor.classbuzz.firebase.urgent

import androidx.annotation.VisibleForTesting
import arrow.core.Either
import arrow.core.toOption
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.meldetor.classbuzz.extensions.rx.onlyLeft as onlyError
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.extensions.rx.toResult
import com.meldetor.classbuzz.firebase.auth.FirebaseAuthenticator
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.BackpressureStrategy
import io.reactivex.Emitter
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Adapter to Urgent messages nodes in firebase.
 */
@Singleton
class UrgentNotificationFirebaseNode @Inject constructor(
    firebaseAuthenticator: FirebaseAuthenticator,
    val userPreferences: UserPreferences
) {

    private val urgentNodeReferenceOrError: Flowable<Either<DefaultError, DatabaseReference>>
    private val urgentNodeReference: Flowable<DatabaseReference>
    private val urgentNodeReferenceError: Flowable<DefaultError>
    private val urgentNodeSnapshot: Flowable<Either<DefaultError, DataSnapshot>>

    init {
        // replay(1) with refCount gives late subscribers the last reference, and drops the login
        // subscription once every subscriber has left.
        urgentNodeReferenceOrError = firebaseAuthenticator
            .loginToFirebaseSucceed
            .map { FirebaseDatabase.getInstance().getReference(NODE_URGENT_MESSAGE) }
            .toResult().replay(1)
            .refCount()
        urgentNodeReference = urgentNodeReferenceOrError.onlySuccess()
        urgentNodeReferenceError = urgentNodeReferenceOrError.onlyError()
        // switchMap cancels the previous node listener whenever a new reference arrives, for
        // example after a second login.
        urgentNodeSnapshot = urgentNodeReference
            .switchMap { databaseReference -> nodeValueChangeListenerObservable(databaseReference).toResult() }
            .replay(1)
            .refCount()
        // Firebase requires this call before the database is otherwise used. The getReference
        // above runs only on subscription, which cannot happen before init returns.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
    }

    companion object {
        const val TAG = "FirebaseNode"
        private const val NODE_URGENT_MESSAGE = "urgent_notification_android"
    }

    fun getUrgentMessage(): Flowable<UrgentMessage> {
        return urgentNodeSnapshot.onlySuccess()
            .map {
                // getValue yields null for an empty node, and toOption turns that into None before
                // onlyDefined.
                it.getValue(UrgentMessage::class.java).toOption()
            }.onlyDefined()
    }

    fun getErrorObservable(): Flowable<DefaultError> {
        // Combines failures from building the reference with failures from the snapshot stream.
        return Flowable.merge(urgentNodeSnapshot.onlyError(), urgentNodeReferenceError)
    }

    private fun nodeValueChangeListenerObservable(reference: DatabaseReference): Flowable<DataSnapshot> {
        // LATEST keeps only the newest snapshot when downstream lags and drops older ones.
        return Flowable.create<DataSnapshot>(FlowableOnSubscribe { emitter ->
            val listener: ValueEventListener = getEventValueListener(emitter)
            reference.addValueEventListener(listener)
            // Keeps this node synced into the local cache that persistence enables.
            reference.keepSynced(true)
            // Cancellation from switchMap, or from refCount on the last unsubscribe, detaches the
            // listener.
            emitter.setCancellable { reference.removeEventListener(listener) }
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Internal so that tests can drive the listener with a fake emitter.
     */
    @VisibleForTesting
    internal fun getEventValueListener(emitter: Emitter<DataSnapshot>): ValueEventListener {
        return object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                emitter.onNext(snapshot)
                log(TAG, "newValue: " + snapshot.value)
            }

            override fun onCancelled(error: DatabaseError) {
                log(TAG, "onCancelled with error: " + error.message)
            }
        }
    }
}
