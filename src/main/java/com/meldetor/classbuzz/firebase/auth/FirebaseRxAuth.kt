/*
 * Wraps Firebase Auth calls in RxJava Flowables that report failures as Left values of Either
 * rather than as stream errors. signInToFirebase checks Google Play services availability on each
 * subscription. When they are available it signs in with the custom token through signIn;
 * otherwise signOut clears the session and emits ServiceVersionUpdateRequiredException, reporting
 * the status through logGoogleApiError. refreshTokenIfNeeded instead stays open and emits one
 * result for each auth state change until it is cancelled. Every method fetches
 * FirebaseAuth.getInstance() itself, so the class keeps no auth state of its own.
 */
package com.meldetor.classbuzz.firebase.auth

import android.content.Context
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuth.AuthStateListener
import com.jaredrummler.android.device.DeviceName
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.extensions.logToCrashlytics
import com.meldetor.classbuzz.extensions.rx.toDefaultError
import io.reactivex.BackpressureStrategy.BUFFER
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Emitter
import io.reactivex.Flowable
import io.reactivex.Scheduler
import javax.inject.Inject

class FirebaseRxAuth
@Inject constructor(
    @ForApplication private val context: Context,
    @UiScheduler private val uiScheduler: Scheduler
) {

  fun signInToFirebase(apiToken: String): Flowable<Either<DefaultError, Unit>> {
    // The availability check runs anew for every subscriber. subscribeOn(uiScheduler) starts that
    // check and the Firebase call on the injected UI scheduler.
    return Flowable.create<Either<DefaultError, Unit>>({ emitter ->

      val googlePlayServicesAvailable =
          GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

      // Only ConnectionResult.SUCCESS leads to a sign-in; any other status code signs out and
      // emits a Left.
      if (googlePlayServicesAvailable == ConnectionResult.SUCCESS) {
        signIn(apiToken, emitter)
      } else {
        signOut(googlePlayServicesAvailable, emitter)
      }

    }, BUFFER).subscribeOn(uiScheduler)
  }

  // Unlike signInToFirebase, this stream never completes by itself. LATEST keeps only the newest
  // unconsumed result when the subscriber is slow.
  fun refreshTokenIfNeeded(): Flowable<Either<DefaultError, Unit>> {
    val auth = FirebaseAuth.getInstance()

    return Flowable.create<Either<DefaultError, Unit>>({ emitter ->
      val listener = AuthStateListener { firebaseAuth ->
        if (firebaseAuth.currentUser == null) {
          // A missing user is reported as a Left, but the listener stays registered, so a later
          // sign-in still produces a result.
          emitter.onNext(Throwable("Firebase user is null").toDefaultError().left())
          return@AuthStateListener
        }

        // getIdToken(false) returns the cached token and fetches a new one only when the cached
        // one is no longer valid.
        firebaseAuth.currentUser?.let { firebaseUser ->
          firebaseUser.getIdToken(false).addOnCompleteListener { task ->
            // The result of a failed task cannot be read
            val firebaseToken = if (task.isSuccessful) task.result?.token else null
            // A successful task that carries a null token is still treated as a failure.
            if (task.isSuccessful && firebaseToken != null) {
              emitter.onNext(Unit.right())
              firebaseUser.log("FirebaseAuthenticator", "Token refreshed")
            } else {
              emitter.onNext(
                  Throwable(
                      "Couldn't refresh firebase token. ${task.exception?.message
                          ?: null}",
                      task.exception
                  ).toDefaultError().left())
            }
          }
        }
      }

      // Firebase calls a newly added auth state listener once right away, so the first result
      // arrives without waiting for a state change.
      auth.addAuthStateListener(listener)
      // Removing the listener on cancel or dispose stops callbacks from reaching an emitter whose
      // subscriber is gone.
      emitter.setCancellable { auth.removeAuthStateListener(listener) }
    }, LATEST)

  }

  // Both branches emit exactly one item and then complete, so subscribers receive a single result.
  private fun signIn(
      apiToken: String,
      emitter: Emitter<Either<DefaultError, Unit>>
  ) {
    val auth = FirebaseAuth.getInstance()

    auth.signInWithCustomToken(apiToken).addOnCompleteListener { task ->
      if (task.isSuccessful) {
        log(
            "FirebaseAuthenticator",
            "signInWithCustomToken: success with user id: ${task.result?.user?.uid}"
        )

        emitter.onNext(Unit.right())

        emitter.onComplete()
      } else {
        log("FirebaseAuthenticator", "signInWithCustomToken: failed: ${task.exception}")

        // The task's exception is passed as the cause, so toDefaultError gets the original failure
        // as well as the message.
        emitter.onNext(
            Throwable(
                "Couldn't sign in to firebase: ${task.exception?.message ?: null}",
                task.exception
            ).toDefaultError().left()
        )

        emitter.onComplete()
      }
    }
  }

  private fun signOut(
    googleApiAvailability: Int,
    emitter: Emitter<Either<DefaultError, Unit>>
  ) {
    val auth = FirebaseAuth.getInstance()

    // Signing out first means no earlier Firebase session survives while Play services are
    // unusable.
    auth.signOut()

    logGoogleApiError(googleApiAvailability)
    emitter.onNext(ServiceVersionUpdateRequiredException().toDefaultError().left())
    emitter.onComplete()
  }

  /**
   * Reports the Google API availability problem and the device codename to Crashlytics;
   * code 7 is not reported.
   */
  private fun logGoogleApiError(googleApiAvailability: Int) {
    if (googleApiAvailability == 7) {
      return
    }

    logToCrashlytics(
        "FirebaseAuthenticator",
        "Cannot login to Firebase due to problem with Google API availability $googleApiAvailability on device :${DeviceName.getDeviceInfo(
            context
        )?.codename}",
        ServiceVersionUpdateRequiredException()
    )
  }

}
