/*
 * Builds a TokenFragment that carries the given TokenResult as a serializable argument under the
 * "token" key.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.login.ui.TokenFragment
import auth.ipc.model.TokenResult

class TokenFragmentFactory : (TokenResult) -> Fragment {

    override fun invoke(token: TokenResult): Fragment {
        return TokenFragment().apply {
            val bundle = Bundle()
            // The key must match the one TokenFragment reads its token from, and TokenResult must
            // be Serializable for this call.
            bundle.putSerializable("token", token)
            arguments = bundle
        }
    }

    companion object {
        val instance = TokenFragmentFactory()
    }
}
