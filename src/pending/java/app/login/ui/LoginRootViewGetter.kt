/*
 * Finds the host activity's app_container view on each call; requireActivity throws when the
 * fragment is detached.
 */
package app.login.ui

import android.view.View

class LoginRootViewGetter(
    private val host: LoginStartFragment,
) : () -> View {
    override fun invoke(): View =
            host.requireActivity().findViewById(com.meldetor.classbuzz.R.id.app_container)
}
