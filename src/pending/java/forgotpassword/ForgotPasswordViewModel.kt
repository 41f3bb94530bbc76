package forgotpassword

import app.auth.UserApiWrapper
import either.Either
import app.rx.flatMapRights
import app.rx2.flatMapEitherFlowable
import app.rx2.flatMapLefts
import errorhandler.DefaultError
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
                Either.Error(InvalidEmailError as DefaultError)
            } else {
                Either.Success(email)
            }
        }.flatMapEitherFlowable {
            email ->
            loginDao.forgotPassword(email)
        }.observeOn(uiScheduler)
                .publish().refCount()

        resetPasswordResult = resetPasswordResponse.flatMapRights()
        resetPasswordState = resetPasswordResponse.flatMapLefts()
        resetPasswordEvents = Flowable.merge(
                emailRelay.map { true },
                resetPasswordResponse.map { false }
                                              )
    }
}
