/*
 * Supplies the token result's first name, or an empty string when null.
 */
package app.login

import java.util.concurrent.Callable

class FirstNameSource(val viewModel: LoginViewModel) : Callable<String> {
    override fun call(): String = viewModel.tokenResult.firstname ?: ""
}
