/*
 * Checks an email, sends a password-reset request through LoginDao and exposes the outcome as UI
 * streams. Each email pushed into the processor becomes an Either, and only non-empty ones reach
 * the DAO; success, error and progress streams all share one upstream chain.
 */
package com.meldetor.classbuzz.view.login.forgotpassword

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.meldetor.classbuzz.extensions.rx.onlyLeft as onlyError
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.LoginDao
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.switchMapRightWithEither
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import okhttp3.ResponseBody

class ForgotPasswordPresenter @Inject constructor(
    private val loginDao: LoginDao,
    @param:UiScheduler private val uiScheduler: Scheduler
) {

    private val resetPassword = PublishProcessor.create<String>()
    /**
     * replay(1) with refCount lets all subscribers share one subscription and hands a late
     * subscriber the latest result.
     */
    private val resetPasswordResult: Flowable<Either<DefaultError, ResponseBody>> = resetPassword
        .map { if (areDataValid(it)) it.right() else (ForgotPasswordWrongEmail as DefaultError).left() }
        .switchMapRightWithEither { loginDao.resetPassword(it).toFlowable() }
        .observeOn(uiScheduler)
        .replay(1)
        .refCount()

    val successfulPasswordReset: Flowable<ResponseBody> = resetPasswordResult.onlySuccess()
    val error = resetPasswordResult.onlyError()
    /**
     * Emits true per submitted email and false per result, so rejected empty input also flips
     * progress off.
     */
    val showProgress = Flowable.merge(
        resetPassword.map { true },
        resetPasswordResult.map { false }
    )

    private fun areDataValid(email: String): Boolean = !email.isNullOrEmpty()

    /**
     * Null becomes an empty string, which areDataValid rejects as ForgotPasswordWrongEmail.
     */
    fun resetPassword(email: String?) = resetPassword.onNext(email ?: "")

}
