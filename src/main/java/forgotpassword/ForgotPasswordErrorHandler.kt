/*
 * Shows an invalid-email failure on the forgot-password screen by setting an error message on the
 * email input layout; the base manager is built with InvalidEmailError's class.
 */
package forgotpassword

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.login.forgotpassword.EmptyAction
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.SimpleErrorManager

class ForgotPasswordErrorHandler(private val activity: ForgotPasswordActivity) : SimpleErrorManager<InvalidEmailError, DefaultError>(
        InvalidEmailError::class.java) {
    override fun showErrorWithType(error: InvalidEmailError): () -> Unit {
        with(activity) {
            binding.emailLayout.error = getString(R.string.error_this_is_not_an_email)
        }
        // No follow-up step is needed after the inline field error, so EmptyAction is returned.
        return EmptyAction
    }
}
