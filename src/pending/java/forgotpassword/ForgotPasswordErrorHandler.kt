package forgotpassword

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.login.forgotpassword.EmptyAction
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import errorhandler.ErrorHandler

class ForgotPasswordErrorHandler(private val activity: ForgotPasswordActivity) : ErrorHandler<InvalidEmailError>(
        InvalidEmailError::class.java) {
    override fun handleError(error: InvalidEmailError): () -> Unit {
        with(activity) {
            binding.emailLayout.error = getString(R.string.error_this_is_not_an_email)
        }
        return EmptyAction
    }
}
