package app.login.ui

import android.widget.TextView
import app.image.ErrorMessages
import app.login.LoginFragment
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R
import errors.AppError

/**
 * The cross-app login screen: offers to sign in as the user of another of the publisher's apps, whose token
 * came with the "token" argument. Written from its callers (TokenFragmentFactory, app.login.LoginFragment).
 */
class TokenFragment : LoginFragment() {

    override fun onFirstNameReceived(firstName: String) {
        requireView().findViewById<TextView>(R.id.cross_app_first_name)!!.text = firstName
    }

    override fun onDisplayNameReceived(displayName: String) {
        requireView().findViewById<TextView>(R.id.cross_app_display_name)!!.text = displayName
    }

    override fun onEmailReceived(email: String) {
        requireView().findViewById<TextView>(R.id.cross_app_email)!!.text = email
    }

    override fun setUpButtons() {
        loginButton.setText(R.string.login_cross_app_continue)
    }

    override fun showError(error: AppError) {
        Snackbar.make(requireView(), ErrorMessages.errorMessageAndLog(error, resources), Snackbar.LENGTH_LONG).show()
    }
}
