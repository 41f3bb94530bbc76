/*
 * A predicate that keeps only FewCredentials results and drops every other result.
 */
package app.rx.functions

import app.credentials.CredentialResult

object ResolutionFilter : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is CredentialResult.FewCredentials
    }

}
