/*
 * Back-button handler: returns the host to its login screen, then calls the presenter's onRelease.
 */
package app.login

import android.view.View

class BackClickListener(val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.mainLoginScreen.showLoginFragment()
        fragment.presenter.onRelease()
    }
}
