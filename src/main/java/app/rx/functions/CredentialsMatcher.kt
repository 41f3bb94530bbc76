/*
 * Combines a stored single credential with the typed email and password, and yields true only when
 * the login and password both equal them.
 */
package app.rx.functions

import app.credentials.CredentialResult

class CredentialsMatcher : io.reactivex.functions.Function3<Any, Any, Any, Boolean> {

    override fun apply(credential: Any, email: Any, password: Any): Boolean {
        return (credential as CredentialResult.SingleCredential).login == email as CharSequence && credential.password == password as CharSequence
    }

}
