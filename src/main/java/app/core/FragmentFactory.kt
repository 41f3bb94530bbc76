/*
 * Function object returning a new LoginFragment on every call, shared through one instance.
 */
package app.core

import app.login.ui.LoginFragment

class FragmentFactory : () -> LoginFragment {

    override fun invoke() = LoginFragment()

    companion object {
        val instance = FragmentFactory()
    }
}
