package com.meldetor.classbuzz.dao

import arrow.core.Either
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.Flowable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton

/** Written from its callers (Downloader, DownloaderCreator, AuthDao_Factory): tells whether a user is logged in (holds an access token). */
@Singleton
class AuthDao @Inject constructor(
    userPreferences: UserPreferences,
    @NetworkScheduler networkScheduler: Scheduler
) {
    val isLoggedIn: Flowable<Boolean> = userPreferences.accessTokenFlow
        .subscribeOn(networkScheduler)
        .map { it.isDefined() }
        .distinctUntilChanged()
}

/** The error a request ends with when no user is logged in. */
object NotLoggedInError : DefaultError()

/** Passes the results through while a user is logged in; emits [NotLoggedInError] instead while none is. */
fun <T> Flowable<Either<DefaultError, T>>.assertAuthorized(authDao: AuthDao): Flowable<Either<DefaultError, T>> =
    authDao.isLoggedIn.switchMap { loggedIn ->
        if (loggedIn) this else Flowable.just<Either<DefaultError, T>>(Either.left(NotLoggedInError))
    }
