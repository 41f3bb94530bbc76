package app.rx.functions

import app.credentials.CredentialResult

object CredentialsFilter : pb.q_2<Any> {

    override fun c(it: Any): Boolean {
        return it is CredentialResult.PasswordCredential
    }

}
