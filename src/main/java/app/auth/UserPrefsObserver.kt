/*
 * Exposes the stored access token as a Flowable. Both subscription and delivery happen on the
 * network scheduler passed in.
 */
package app.auth

import com.meldetor.classbuzz.preferences.UserPreferences
import arrow.core.Option
import io.reactivex.Flowable
import io.reactivex.Scheduler

class UserPrefsObserver(
    userPreferences: UserPreferences,
    private val networkScheduler: Scheduler,
) {
    val prefsUpdates: Flowable<Option<String>> =
        userPreferences.accessTokenFlow
            .subscribeOn(networkScheduler)
            .observeOn(networkScheduler)
}
