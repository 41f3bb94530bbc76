/*
 * Turns submitted feedback text into a send request and exposes its outcome as separate streams.
 * Empty text only fires textInvalidError. Non-empty text turns progress on, is wrapped in a
 * Feedback and sent through UserDao, and the one shared response is split into success and error
 * streams.
 */
package com.meldetor.classbuzz.view.settings.feedback

import arrow.core.Either
import com.meldetor.classbuzz.api.model.Feedback
import com.meldetor.classbuzz.extensions.rx.onlyLeft as onlyError
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.UserDao
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.mapToFalse
import com.meldetor.classbuzz.extensions.rx.mapToTrue
import com.meldetor.classbuzz.extensions.rx.toUnit
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import okhttp3.ResponseBody

class FeedbackPresenter @Inject constructor(@UiScheduler private val uiScheduler: Scheduler,
                                            userDao: UserDao) {

    val textInvalidError: Observable<Unit>
    val progressObservable: Observable<Boolean>
    val successObservable: Observable<Unit>
    val errorObservable: Observable<DefaultError>

    private val submittedText: PublishProcessor<String> = PublishProcessor.create()

    private val textValid: Observable<String>
    private val sendFeedbackResponse: Observable<Either<DefaultError, ResponseBody>>

    init {
        textInvalidError = submittedText.toObservable()
                .filter { it.isEmpty() }
                .toUnit()

        textValid = submittedText.toObservable()
                .filter { it.isNotEmpty() }

        // switchMap drops a pending request when newer text arrives, and replay(1).refCount() lets
        // the progress, success and error streams share one request.
        sendFeedbackResponse = textValid
                .map { Feedback(it, "1.1.1") }
                .switchMap { userDao.sendFeedback(it).toObservable() }
                .observeOn(uiScheduler)
                .replay(1).refCount()

        // Progress turns on at each valid submission and off when any response arrives, whether
        // success or error.
        progressObservable = Observable.merge(textValid.mapToTrue(), sendFeedbackResponse.mapToFalse())
        successObservable = sendFeedbackResponse.onlySuccess().toUnit()
        errorObservable = sendFeedbackResponse.onlyError()
    }

    fun sendFeedback(text: String) {
        // PublishProcessor keeps nothing, so text sent before anything subscribes is lost.
        submittedText.onNext(text)
    }
}
