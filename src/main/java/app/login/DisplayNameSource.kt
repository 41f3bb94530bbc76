/*
 * Supplies the token result's username as display name, else empty.
 */
package app.login

import java.util.concurrent.Callable

class DisplayNameSource(val viewModel: LoginViewModel) : Callable<String> {
    override fun call(): String = viewModel.tokenResult.username ?: ""
}
