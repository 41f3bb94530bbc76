/*
 * Fetches saved password credentials through the Smart Lock credentials client and exposes them as
 * a single stream. Each subscription to credentials sends a new request, and CredentialCallback
 * maps its completion to events. Credentials picked later in a resolution are pushed through a
 * relay merged into the same stream. Both paths go through toCredentialResult.
 */
package app.credentials

import android.app.Activity
import android.content.Intent
import app.credentials.CredentialResult.SingleCredential
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.meldetor.auth.smartlock.SmartLockException
import logging.AppLogger
import com.jakewharton.rxrelay2.PublishRelay as RxRelay
import result.BackgroundValue
import result.EmptyResult
import result.Result
import io.reactivex.Observable as EventStream

class SmartLockManager(
    val credClient: CredentialsClient,
    val logger: AppLogger
) {

    /**
     * Publish relay: values accepted while nobody subscribes to credentials are dropped, and it
     * never ends the merged stream.
     */
    private val credentialsSubject = RxRelay.create<SingleCredential>()

    val credentials = EventStream.create<CredentialResult> { emitter ->
        val request = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .build()

        credClient.request(request)
            .addOnCompleteListener(CredentialCallback(this, emitter))
    }
        .mergeWith(credentialsSubject)

    fun toCredentialResult(credential: Credential?): Result<SingleCredential> {
        // Only credentials with no account type, an id and a password pass; a null credential
        // fails the id check and is logged, yielding EmptyResult.
        return if (credential?.accountType != null || credential?.id == null || credential?.password == null) {
            logger.error(
                "SmartLockManager",
                "Invalid credentials fetched: $credential",
                SmartLockException(null)
            )
            EmptyResult
        } else {
            SingleCredential(
                credential.id,
                credential.password!!
            ).let { BackgroundValue(it) }
        }
    }

    /** The credential the user picked in a Smart Lock resolution (started by the login screen) joins [credentials]; written from its caller, BaseLoginFragment.onActivityResult. */
    fun onResolveResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val result = toCredentialResult(data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY))
            if (result is BackgroundValue) {
                credentialsSubject.accept(result.value)
            }
        }
    }
}
