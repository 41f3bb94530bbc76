package app.auth

import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.extensions.rx.toResult

/**
 * forgotPassword makes the single reset request a Flowable.
 */
class UserApiWrapper(val userApi: UserApiService) {

    /** Asks the API to send a password reset e-mail (written from its caller, ForgotPasswordViewModel). */
    fun forgotPassword(email: String) = userApi.resetPassword(email).toResult().toFlowable()
}
