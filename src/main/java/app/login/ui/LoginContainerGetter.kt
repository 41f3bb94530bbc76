/*
 * Reads the login container from the fragment's binding on each call.
 */
package app.login.ui

import android.view.View

class LoginContainerGetter(
    private val fragment: LoginFragment,
) : () -> View {
    override fun invoke(): View = fragment.binding.loginContainer
}
