/*
 * Turns the outcome of a Smart Lock credential request into stream events. On success, the
 * manager's toCredentialResult checks the returned credential, and the emitter gets a
 * SingleCredential only if it is valid. A resolvable failure is emitted as FewCredentials so the
 * subscriber can start the resolution. Other API failures are logged through the manager's logger.
 */
package app.credentials

import app.credentials.CredentialResult.FewCredentials
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse as CredentialResponse
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.meldetor.auth.smartlock.SmartLockException
import io.reactivex.ObservableEmitter as StreamEmitter
import result.BackgroundValue

class CredentialCallback(
    private val manager: SmartLockManager,
    private val emitter: StreamEmitter<CredentialResult>
) : OnCompleteListener<CredentialResponse> {

    override fun onComplete(task: Task<CredentialResponse>) {
        if (task.isSuccessful) {
            val credential = task.result!!.credential
            manager.toCredentialResult(credential).also {
                if (it is BackgroundValue) {
                    emitter.onNext(it.value)
                }
            }

        } else {
            val exception = task.exception
            // ResolvableApiException extends ApiException, so a resolvable failure with
            // SIGN_IN_REQUIRED falls through to the logging branch below rather than being
            // emitted.
            if (exception is ResolvableApiException && exception.statusCode != CommonStatusCodes.SIGN_IN_REQUIRED) {
                emitter.onNext(FewCredentials(exception))

            } else if (exception is ApiException) {
                manager.logger.error(
                    "SmartLockManager",
                    "Can't fetch credentials. Code: " + exception.statusCode,
                    SmartLockException(exception)
                )
            }
        }
    }
}
