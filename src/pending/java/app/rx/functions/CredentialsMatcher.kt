package app.rx.functions

import app.credentials.CredentialResult

class CredentialsMatcher : pb.h_2<Any, Any, Any, Boolean> {

    override fun c(credential: Any, email: Any, password: Any): Boolean {
        return (credential as CredentialResult.PasswordCredential).login == email as CharSequence && credential.password == password as CharSequence
    }

}
