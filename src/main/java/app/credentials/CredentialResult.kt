/*
 * Credential fetch outcomes: a validated login and password, or a resolvable exception the caller
 * must resolve.
 */
package app.credentials

import com.google.android.gms.common.api.ResolvableApiException

sealed class CredentialResult {

    data class SingleCredential(
        val login: String,
        val password: String
    ): CredentialResult()

    data class FewCredentials(val rae: ResolvableApiException): CredentialResult()
}
