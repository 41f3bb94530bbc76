/*
 * Turns agree-button clicks into a terms acceptance request and splits its outcome into success,
 * error and progress streams, all delivered on the UI scheduler.
 */
package com.meldetor.classbuzz.view.login.terms

import arrow.core.Either
import com.meldetor.classbuzz.extensions.rx.onlyLeft as onlyError
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.UserDao
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.mapToFalse
import com.meldetor.classbuzz.extensions.rx.mapToTrue
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import okhttp3.ResponseBody

class TermsPresenter @Inject constructor(
    userDao: UserDao,
    @UiScheduler uiScheduler: Scheduler,
    userPreferences: UserPreferences,
    appPreferences: AppPreferences
) {
    val agreeButtonClicked = PublishProcessor.create<Any>()

    /**
     * switchMapSingle drops a pending request's result when a new click arrives, so only the
     * latest click's outcome is emitted.
     */
    private val termsAcceptedOrError: Observable<Either<DefaultError, ResponseBody>> = agreeButtonClicked
        .switchMapSingle { userDao.agreeTermsAndConditions() }
        .toObservable()

    val successObservable: Observable<Any> = termsAcceptedOrError.onlySuccess()
        .map {
            val userId = userPreferences.userId
            // Acceptance is stored only for a non-null, non-empty user id, but a success is
            // emitted to the view either way.
            if (!userId.isNullOrEmpty()) {
                appPreferences.setUserAcceptedTerms(userId)
            }
            Any()
        }
        .observeOn(uiScheduler)

    val errorObservable = termsAcceptedOrError.onlyError()
        .observeOn(uiScheduler)

    /**
     * Progress turns true on each click and false on each success or error result.
     */
    val progressObservable: Observable<Boolean> = Observable.merge(
        agreeButtonClicked.toObservable().mapToTrue(),
        termsAcceptedOrError.mapToFalse()
    )
        .observeOn(uiScheduler)
}
