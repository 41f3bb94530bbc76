/*
 * Turns each email pushed into emailRelay into a forgot-password request and splits one shared
 * response stream into successful bodies, errors and a busy flag.
 */
package forgotpassword

import app.auth.UserApiWrapper
import arrow.core.Either
import app.rx2.flatMapRights
import app.rx2.flatMapEitherFlowable
import app.rx2.flatMapLefts
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import okhttp3.ResponseBody

class ForgotPasswordViewModel(private val loginDao: UserApiWrapper, uiScheduler: Scheduler) {

    val emailRelay: PublishProcessor<String> = PublishProcessor.create()
    val resetPasswordResult: Flowable<ResponseBody>
    val resetPasswordState: Flowable<DefaultError>
    val resetPasswordEvents: Flowable<Boolean>

    init {
        val resetPasswordResponse = emailRelay.map {
            email ->
            if (email.isNullOrEmpty()) {
                Either.Left(InvalidEmailError as DefaultError)
            } else {
                Either.Right(email)
            }
        }.flatMapEitherFlowable {
            email ->
            loginDao.forgotPassword(email)
        }.observeOn(uiScheduler)
                .publish().refCount()

        resetPasswordResult = resetPasswordResponse.flatMapRights()
        resetPasswordState = resetPasswordResponse.flatMapLefts()
        // Emits true when an email is submitted and false when its response arrives, success or
        // error; a submit followed by a failure gives true, then false.
        resetPasswordEvents = Flowable.merge(
                emailRelay.map { true },
                resetPasswordResponse.map { false }
                                              )
    }
}
