/*
 * Runs Google sign-in for the login screen and reports the account's ID token or a
 * ProviderFailure. setup registers an activity-result launcher tied to the fragment's view
 * lifecycle. signIn launches the sign-in intent with options that request an ID token for the
 * server client id and the email, and toResult turns the returned intent into an Either. signOut
 * builds a client with the same options.
 */
package app.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import either.Either
import errors.AppError

/** Google sign-in of the login screen: the account's ID token, or a [ProviderFailure] (written from its caller, BaseLoginFragment). */
class GoogleSignInProvider(private val serverClientId: Lazy<String>) {

    private var launcher: ActivityResultLauncher<Intent>? = null

    private fun options() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(serverClientId.value)
        .requestEmail()
        .build()

    /** Delivers the result of each [signIn] to [onResult] while the fragment's view lives. */
    fun setup(fragment: Fragment, onResult: (Either<AppError, String>) -> Unit) {
        // viewLifecycleOwner throws when the fragment has no view, so setup must run while the
        // view exists.
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "google_sign_in",
            fragment.viewLifecycleOwner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onResult(toResult(GoogleSignIn.getSignedInAccountFromIntent(result.data)))
        }
    }

    fun signIn(activity: Activity) {
        // Does nothing until setup has set the launcher.
        launcher?.launch(GoogleSignIn.getClient(activity, options()).signInIntent)
    }

    fun signOut(context: Context) {
        GoogleSignIn.getClient(context, options()).signOut()
    }

    private fun toResult(task: Task<GoogleSignInAccount>): Either<AppError, String> =
        try {
            // A result without an ID token counts as Failed with no cause. A cancelled sign-in
            // becomes Dismissed, and any other ApiException becomes Failed carrying that
            // exception.
            val token = task.getResult(ApiException::class.java)?.idToken
            if (token != null) Either.TemplateResultSuccess(token) else Either.TemplateResultError(ProviderFailure.Failed(null))
        } catch (e: ApiException) {
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                Either.TemplateResultError(ProviderFailure.Dismissed)
            } else {
                Either.TemplateResultError(ProviderFailure.Failed(e))
            }
        }
}
