package app.auth

import either.Either
import errors.AppError
import io.reactivex.Flowable

/** The error a request ends with when no user is logged in (written from its caller app.downloader.Downloader). */
object Unauthorized : AppError()

/** Passes the results through while a user is logged in (holds an access token); emits [Unauthorized] instead while none is. */
fun <T> Flowable<Either<AppError, T>>.bindToAuth(authDao: UserPrefsObserver): Flowable<Either<AppError, T>> =
    authDao.prefsUpdates
        .map { it.isDefined() }
        .distinctUntilChanged()
        .switchMap { loggedIn ->
            if (loggedIn) this else Flowable.just<Either<AppError, T>>(Either.TemplateResultError(Unauthorized))
        }
