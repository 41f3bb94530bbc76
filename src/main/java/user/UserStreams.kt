/*
 * Turns each value pushed into actions into a terms-and-conditions agreement request, then splits
 * the shared result into three streams that are observed on uiScheduler. userEvents passes results
 * through successValues and UserIdSaver, userUpdates passes them through flatMapLefts as AppError
 * values, and isLoggedIn tracks whether a request is running. Because of switchMapSingle, a newer
 * action drops the result of an earlier request that has not finished.
 */
package user

import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import app.auth.UserDao
import errors.AppError
import app.ixradex.successValues
import app.rx2.flatMapLefts
import app.rx2.recoverSingle
import okhttp3.ResponseBody
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable as Observable2
import io.reactivex.Scheduler
import app.rx2.mapToTrue

class UserStreams(
        userDao: UserDao,
        uiScheduler: Scheduler,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences
) {

    val actions: PublishSubject<Any> = PublishSubject.create()

    val userEvents: Observable2<Any>
    val userUpdates: Observable2<AppError>
    val isLoggedIn: Observable2<Boolean>

    init {
        // share lets the derived streams reuse one request per action, rather than each subscriber
        // calling the API separately.
        val result = actions.switchMapSingle { userDao.userApi.agreeTermsAndConditions().recoverSingle() }
                .share()

        userEvents = result.successValues()
                .map(UserIdSaver(userPreferences, appPreferences))
                .observeOn(uiScheduler)


        userUpdates = result.flatMapLefts()
                .observeOn(uiScheduler)

        // isLoggedIn emits true on each action and false on each result, so it stays true while a
        // request is outstanding; a request dropped by switchMapSingle produces no false of its
        // own.
        val startUserEvents = actions.mapToTrue()
        val endUserEvents = result.map { false }

        isLoggedIn = Observable2.merge(startUserEvents, endUserEvents)
                .observeOn(uiScheduler)
    }

    /**
     * Ignores the response body. If a user id is stored, it adds that id to the set of users who
     * accepted the terms, then emits a new Any.
     */
    private class UserIdSaver(
            private val userPreferences: UserPreferences,
            private val appPreferences: AppPreferences
    ) : Function1<ResponseBody, Any> {
        override fun invoke(response: ResponseBody): Any {
            val userId = userPreferences.userId
            if (!userId.isNullOrEmpty()) {
                // Copies the set into a new HashSet, so the set read from preferences is not
                // changed in place and the setter receives a fresh set.
                val accepted = HashSet(appPreferences.usersAcceptedTerms)
                accepted.add(userId)
                appPreferences.usersAcceptedTerms = accepted
            }
            return Any()
        }
    }
}
