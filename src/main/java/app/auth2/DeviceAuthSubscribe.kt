/*
 * Signs in to Firebase with a custom token and emits exactly one Either result, then completes. If
 * Google Play services report SUCCESS, the sign-in task is started and SignInCompleteListener
 * emits the result. Otherwise the current Firebase session is signed out, the failure may be
 * logged, and an error wrapping UnknownAuthException is emitted.
 */
package app.auth2

import com.jaredrummler.android.device.DeviceName
import errors.AppError
import either.Either
import app.rx2.toAppError
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.meldetor.classbuzz.utils.Logger
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class DeviceAuthSubscribe(
    val rxAuth: AuthDependencies,
    val apiToken: String
) : FlowableOnSubscribe<Either<AppError, Unit>> {
    override fun subscribe(emitter: FlowableEmitter<Either<AppError, Unit>>) {
        // Any result other than ConnectionResult.SUCCESS, such as missing or outdated services,
        // takes the failure branch.
        val isPlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(rxAuth.context)
        if (isPlayServicesAvailable == ConnectionResult.SUCCESS) {
            FirebaseAuth.getInstance().signInWithCustomToken(apiToken).addOnCompleteListener(
                SignInCompleteListener(apiToken, emitter)
            )
        } else {
            FirebaseAuth.getInstance().signOut()
            // NETWORK_ERROR is treated as transient and not logged; every other failing status is
            // logged with the device codename.
            if (isPlayServicesAvailable != ConnectionResult.NETWORK_ERROR) {
                // Resolve a readable device name for the log message (android-device-names, cached in preferences)
                val entry: DeviceName.DeviceInfo = DeviceName.getDeviceInfo(rxAuth.context.applicationContext)
                Logger.log(
                    "FirebaseAuthenticator",
                    "Cannot login to Firebase due to problem with Google API availability " + isPlayServicesAvailable + " on device :" + entry.codename,
                    UnknownAuthException()
                )
            }
            // A new exception is built for the emitted error, separate from the one given to the
            // logger.
            val throwable = UnknownAuthException()
            emitter.onNext(Either.TemplateResultError<AppError>(throwable.toAppError()))
            emitter.onComplete()
        }
    }
}
