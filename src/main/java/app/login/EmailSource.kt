/*
 * Supplies the token result's username for the email value, else empty.
 */
package app.login

import java.util.concurrent.Callable

class EmailSource(val viewModel: LoginViewModel) : Callable<String> {
    override fun call(): String = viewModel.tokenResult.username ?: ""
}
